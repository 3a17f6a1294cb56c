/*
 * Shows packages in a RecyclerView, one row per CategoryPackageListItem, with name, description,
 * price with currency, and either a select button or a plus/minus counter. The adapter itself
 * changes no counts. Each tap goes through SelectPkgCalculationListener with the row's position,
 * an action string and the holder. The list is held by reference, so changes made to it by the
 * caller appear once the adapter is notified and rebinds.
 */
package com.jaldetro.user.service_provider.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.interfaces.SelectPkgCalculationListener;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.service_provider.pojo.providerPkgList.CategoryPackageListItem;

import java.util.List;

public class sp_AdapterSelectPkg extends RecyclerView.Adapter<sp_AdapterSelectPkg.ViewHolder> {
    /**
     * Action strings passed to the listener to say which control in the row was tapped.
     */
    public static final String SELECT = "select";
    public static final String PLUS = "plus";
    public static final String MINUS = "minus";
    private static final String TAG = "===aSelectPkg";
    /**
     * The caller's list itself, not a copy; getItemCount and onBindViewHolder read it directly.
     */
    public List<CategoryPackageListItem> listProviderPkg;
    private Activity activity;
    private SelectPkgCalculationListener selectPkgCalculationListener;

    public sp_AdapterSelectPkg(Activity activity, List<CategoryPackageListItem> listProviderPkg, SelectPkgCalculationListener selectPkgCalculationListener) {
        this.activity = activity;
        this.listProviderPkg = listProviderPkg;
        this.selectPkgCalculationListener = selectPkgCalculationListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false applies the RecyclerView's layout params without attaching
        // the view, which RecyclerView does itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.sp_custom_select_pkg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryPackageListItem item = listProviderPkg.get(position);
        holder.tvProviderPkgName.setText(item.getName());
        holder.spTvProviderPkgDesc.setText(item.getDescription());
        String pkgPrice = CommonUtill.getAmountWithCurrency(item.getPrice());
        holder.tvProviderPkgPrice.setText(pkgPrice);
        Log.d(TAG, "onBindViewHolder: selectedPkgCount::" + item.getSelectedPkgCount());
        // A count of 2 hides the select button and shows the counter reading "2". A count of 0 or
        // below shows the select button and hides the counter. INVISIBLE keeps each view's layout
        // space.
        if (item.getSelectedPkgCount() > 0) {
            holder.tvSelectProviderPkg.setVisibility(View.INVISIBLE);
            holder.llPlusMinusProviderPkg.setVisibility(View.VISIBLE);
            holder.tvProviderSelectedPkgCount.setText(String.valueOf(item.getSelectedPkgCount()));
        } else {
            // Both views are reset here because holders are reused. Without this, a row that last
            // showed a selected item would keep its counter. The count text is left stale, since
            // its container is hidden.
            holder.tvSelectProviderPkg.setVisibility(View.VISIBLE);
            holder.llPlusMinusProviderPkg.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return listProviderPkg.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sp_tv_provider_pkg_name_SP)
        TextView tvProviderPkgName;
        @BindView(R.id.sp_tv_provider_pkg_desc)
        TextView spTvProviderPkgDesc;
        @BindView(R.id.sp_tv_provider_pkg_price_SP)
        TextView tvProviderPkgPrice;
        @BindView(R.id.sp_tv_provider_selected_pkg_count_SP)
        public TextView tvProviderSelectedPkgCount;
        @BindView(R.id.sp_tv_select_provider_pkg_SP)
        public TextView tvSelectProviderPkg;
        @BindView(R.id.sp_iv_minus_cate_provider_pkg_SP)
        ImageView ivMinusCateProviderPkg;
        @BindView(R.id.sp_iv_plus_cate_provider_pkg_SP)
        ImageView ivPlusCateProviderPkg;
        @BindView(R.id.sp_ll_plus_minus_provider_pkg_SP)
        public LinearLayout llPlusMinusProviderPkg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each of the three ids maps to one action. getAdapterPosition gives the row's current
         * position, which RecyclerView reports as NO_POSITION (-1) while the row is being removed.
         */
        @OnClick({R.id.sp_tv_select_provider_pkg_SP, R.id.sp_iv_minus_cate_provider_pkg_SP, R.id.sp_iv_plus_cate_provider_pkg_SP})
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.sp_tv_select_provider_pkg_SP:
                    selectPkgCalculationListener.onSelectPkgCalculationListener(getAdapterPosition(), SELECT, this);
                    break;
                case R.id.sp_iv_minus_cate_provider_pkg_SP:
                    selectPkgCalculationListener.onSelectPkgCalculationListener(getAdapterPosition(), MINUS, this);
                    break;
                case R.id.sp_iv_plus_cate_provider_pkg_SP:
                    selectPkgCalculationListener.onSelectPkgCalculationListener(getAdapterPosition(), PLUS, this);
                    break;
            }
        }
    }
}
