/*
 * Lists account service entries, each showing an icon and a name, and hides or resizes four edge
 * views per row according to its position. onBindViewHolder sets the text, loads the icon resource
 * through Glide and calls setViewDevider. setViewDevider depends on childCount, a copy of the list
 * size that is refreshed only inside getItemCount. Tapping a row looks up that row's model and
 * passes its SettingCode to the listener registered through setSettingClickListener, if one is
 * set.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.model.AccountModel;
import com.jaldetro.user.fox_jek.utill.SettingCode;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.MyHolder> {
    private static final String TAG = "AccountAdapter";
    ArrayList<AccountModel> accountModels;
    private SettingInterface settingClickListener;
    /**
     * Holds the last list size seen by getItemCount. It stays 0 until RecyclerView first asks for
     * the count, and edge handling is skipped while it is 2 or less.
     */
    int childCount = 0;

    public AccountAdapter(ArrayList<AccountModel> accountModels) {
        this.accountModels = accountModels;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_item, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        setViewDevider(holder, position);
        final String serviceName = accountModels.get(position).getServiceName();
        final int serviceImg = accountModels.get(position).getServiceImg();

        holder.tvAccServiceName.setText(serviceName);
        Glide.with(holder.itemView.getContext()).load(serviceImg).placeholder(R.drawable.avatar_user_img)
                .override(500, 0).into(holder.ivAccServiceImg);
    }

    @Override
    public int getItemCount() {
        childCount = accountModels.size();
        return accountModels.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView never recycles a holder into a different
     * position. This keeps edges hidden or resized by setViewDevider from carrying over to other
     * rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Applies the edge rules in order, and later rules only add to earlier ones. With 5 items (x =
     * 3): row 0 hides left and top, row 1 hides right and top, row 2 hides left, row 3 doubles its
     * bottom height and hides right, and row 4 hides bottom and left and doubles its right width.
     */
    private void setViewDevider(MyHolder holder, int position) {
        if (childCount > 2) {
            if (position == 0) {
                holder.viewAccountItemLeft.setVisibility(View.GONE);
                holder.viewAccountItemTop.setVisibility(View.GONE);
            }
            if (position == 1) {
                holder.viewAccountItemRight.setVisibility(View.GONE);
                holder.viewAccountItemTop.setVisibility(View.GONE);
            }

            // x is the second-to-last index, for example 3 when there are 5 items.
            int x = childCount - 2;
            if (position == childCount - 1) {
                holder.viewAccountItemBottom.setVisibility(View.GONE);

                // With an even count the last index is odd, so the row loses its right edge. With
                // an odd count the last index is even, so the row keeps its right edge at double
                // width.
                if (position % 2 != 0) {
                    holder.viewAccountItemRight.setVisibility(View.GONE);
                } else {
                    // Doubles the width set in the layout.
                    holder.viewAccountItemRight.getLayoutParams().width = 2 * holder.baseRightWidth;
                    holder.viewAccountItemRight.requestLayout();
                }
            }
            // With an odd count the second-to-last index is odd and its bottom edge is doubled.
            // With an even count that index is even and loses its left and bottom edges.
            if (position == x) {

                if (position % 2 == 0) {
                    holder.viewAccountItemLeft.setVisibility(View.GONE);
                    holder.viewAccountItemBottom.setVisibility(View.GONE);
                } else {
                    holder.viewAccountItemBottom.getLayoutParams().height = 2 * holder.baseBottomHeight;
                    holder.viewAccountItemBottom.requestLayout();
                }
            }

            // Applied to every row after the special cases: even positions lose the left edge and
            // odd positions lose the right edge.
            if (position % 2 == 0) {
                holder.viewAccountItemLeft.setVisibility(View.GONE);
            } else {
                holder.viewAccountItemRight.setVisibility(View.GONE);
            }
        }
    }

    public void setSettingClickListener(SettingInterface settingClickListener) {
        this.settingClickListener = settingClickListener;
    }

    public interface SettingInterface {
        void onItemClick(SettingCode settingCode);
    }

    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.view_accountItem_right)
        View viewAccountItemRight;

        @BindView(R.id.view_accountItem_bottom)
        View viewAccountItemBottom;

        @BindView(R.id.view_accountItem_left)
        View viewAccountItemLeft;

        @BindView(R.id.view_accountItem_top)
        View viewAccountItemTop;

        @BindView(R.id.iv_acc_service_img)
        ImageView ivAccServiceImg;

        @BindView(R.id.tv_acc_service_name)
        TextView tvAccServiceName;

        /**
         * Captured in the constructor before any resizing, so each doubling starts from the
         * layout's original size instead of compounding on repeated binds.
         */
        final int baseRightWidth;
        final int baseBottomHeight;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            baseRightWidth = viewAccountItemRight.getLayoutParams().width;
            baseBottomHeight = viewAccountItemBottom.getLayoutParams().height;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition indexes the list as it is currently laid out. Nothing happens when
            // no listener is registered.
            if (settingClickListener != null)
                settingClickListener.onItemClick(accountModels.get(getLayoutPosition()).getSettingCode());
        }
    }
}
