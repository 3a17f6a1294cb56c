/*
 * Displays a list of coupons in a RecyclerView, one row per CouponsItem, with an image loaded by
 * Glide, a bold brand name followed by the coupon name, and an amount with currency. Selection is
 * stored on the items themselves. A tap on the amount flips the item's flag, rebinds that row and
 * calls onClickAddRemove, while a tap elsewhere on the row calls onClickCoupon. Both callbacks go
 * to the listener set through setCouponDetailInterface, and nothing is reported while it is null.
 */
package com.jaldetro.user.coupon_deal.Adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.coupon_deal.models.coupon_deal_list.CouponsItem;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.MyHolder> {
    private static final String TAG = "CouponAdapter";
    /**
     * Owned by the adapter. updateData copies references into it, so the items are shared with the
     * caller and selection changes made here show on the caller's objects.
     */
    List<CouponsItem> couponsItems = new ArrayList<>();
    private CouponInterface couponDetailInterface;
    /**
     * When false, every amount is styled as selected and taps on it toggle nothing.
     */
    private boolean isShowAmount;

    public CouponAdapter(boolean isShowAmount) {
        this.isShowAmount = isShowAmount;
    }

    @NonNull
    @Override
    public CouponAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponAdapter.MyHolder holder, int position) {
        Resources res = holder.itemView.getResources();
        double amount = couponsItems.get(position).getCouponAmount();
        String couponBrandName = couponsItems.get(position).getCouponBrandName();
        String couponImage = couponsItems.get(position).getCouponImage();
        String name = couponsItems.get(position).getCouponName();
        boolean isSelect = couponsItems.get(position).isSelectCoupon();
        Log.d(TAG, "onBindViewHolder:couponSelect " + isSelect);

        // A null or empty image URL skips the load and clears the image view.
        if (!TextUtils.isEmpty(couponImage))
            Glide.with(holder.ivCouponDealImg.getContext())
                    .load(couponImage)
                    .override(500, 0)
                    .into(holder.ivCouponDealImg);
        else {
            Glide.with(holder.ivCouponDealImg.getContext()).clear(holder.ivCouponDealImg);
            holder.ivCouponDealImg.setImageDrawable(null);
        }

        String infoText = "<b>" + couponBrandName + "</b>" + " " + name;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            holder.tvCouponDealOffer.setText(Html.fromHtml(infoText, Html.FROM_HTML_MODE_COMPACT));
        else
            holder.tvCouponDealOffer.setText(Html.fromHtml(infoText));

        holder.tvCouponDealAmount.setText(CommonUtill.getAmountWithCurrency(amount));

        // Chooses the amount styling. With isShowAmount false every row counts as selected;
        // otherwise a selected item gets a transparent background and an unselected one gets the
        // main background color. The text color is the same either way.
        boolean isSelectAsShow = isSelect;
        if (!isShowAmount)
            isSelectAsShow = true;

        // Visibility and colors are set on every bind, since a recycled holder keeps whatever the
        // previous item left there.
        holder.tvCouponDealAmount.setVisibility(View.VISIBLE);
        if (isSelectAsShow) {
            holder.tvCouponDealAmount.setBackgroundColor(Color.TRANSPARENT);
            holder.tvCouponDealAmount.setTextColor(res.getColor(R.color.button_text_color));
        } else {
            holder.tvCouponDealAmount.setBackgroundColor(res.getColor(R.color.colorMainBackground));
            holder.tvCouponDealAmount.setTextColor(res.getColor(R.color.button_text_color));
        }

    }

    @Override
    public int getItemCount() {
        return couponsItems.size();
    }

    /**
     * Replaces the whole content and redraws every row. The argument must be non-null, because
     * addAll reads it after the existing items have already been cleared.
     */
    public void updateData(List<CouponsItem> couponsItems) {
        this.couponsItems.clear();
        this.couponsItems.addAll(couponsItems);
        notifyDataSetChanged();
    }

    public void clearSelections() {
        for (CouponsItem group : couponsItems) {
            group.setSelectCoupon(false);
        }
        notifyDataSetChanged();
    }

    public void setCouponDetailInterface(CouponInterface couponDetailInterface) {
        this.couponDetailInterface = couponDetailInterface;
    }

    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_coupon_deal_amount)
        TextView tvCouponDealAmount;
        @BindView(R.id.tv_coupon_deal_offer)
        TextView tvCouponDealOffer;
        @BindView(R.id.iv_couponDeal_img)
        ImageView ivCouponDealImg;

        public MyHolder(View itemView) {
            super(itemView);
            // Must run before the listeners below, because tvCouponDealAmount stays null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // The amount gets its own listener so its taps reach the tv_coupon_deal_amount case
            // instead of the row's default case.
            tvCouponDealAmount.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_coupon_deal_amount:
                    // The flag is flipped and the row rebound before the listener runs, so the
                    // callback already sees the new state. For example, an unselected item tapped
                    // once becomes selected and is redrawn with a transparent amount background.
                    // NO_POSITION is skipped because the row may be mid-removal.
                    int position = getAdapterPosition();
                    if (couponDetailInterface != null && isShowAmount && position != RecyclerView.NO_POSITION) {
                        CouponsItem couponsItem = couponsItems.get(position);
                        couponsItem.setSelectCoupon(!couponsItem.isSelectCoupon());
                        notifyItemChanged(position);
                        couponDetailInterface.onClickAddRemove(position);
                    }
                    break;
                default:
                    if (couponDetailInterface != null)
                        couponDetailInterface.onClickCoupon(getLayoutPosition());
            }
        }
    }

    public interface CouponInterface {
        void onClickCoupon(int position);

        void onClickAddRemove(int position);
    }
}
