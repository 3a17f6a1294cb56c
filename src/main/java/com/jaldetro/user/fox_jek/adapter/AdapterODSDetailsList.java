/*
 * Shows an on-demand order as one row per package, each with its sub-category name and a nested
 * list of item lines added by hand to the row. The first constructor sets isFromConfirmOrder to
 * true and the second sets it to false. That flag decides which list field each bind reads, and
 * the other list field stays null. getItemCount keeps the size the chosen list had when the
 * adapter was built.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.OnDemandOrderDetailActivity;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.service_provider.pojo.orderDetail.ItemListItem;
import com.jaldetro.user.service_provider.pojo.orderDetail.PackageListItem;

import java.util.List;

public class AdapterODSDetailsList extends RecyclerView.Adapter<AdapterODSDetailsList.OrderHolder> {

    private Activity activity;
    private List<PackageListItem> listPackagesConfOrder;
    private List<com.jaldetro.user.service_provider.pojo.orderDetail.PackageListItem> listPackagesOrderDetails;
    /**
     * Set by the constructor and never changed afterwards. Both onBindViewHolder and its inner
     * loop branch on it.
     */
    private boolean isFromConfirmOrder;
    private int listSize;

    public AdapterODSDetailsList(Activity activity, List<PackageListItem> listPackagesConfOrder) {
        this.activity = activity;
        this.listPackagesConfOrder = listPackagesConfOrder;
        this.isFromConfirmOrder = true;

        listSize = listPackagesConfOrder.size();
    }

    public AdapterODSDetailsList(OnDemandOrderDetailActivity activity, List<com.jaldetro.user.service_provider.pojo.orderDetail.PackageListItem> listPackagesOrderDetails, String from) {
        this.isFromConfirmOrder = false;

        listSize = listPackagesOrderDetails.size();
        this.activity = activity;
        this.listPackagesOrderDetails = listPackagesOrderDetails;
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_custom_on_demand_details_list, parent, false);

        return new OrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
        // One branch fills size and either listItem or listItemOD. The loop tests the same flag
        // again, so it only reads the list filled here.
        int size;
        List<ItemListItem> listItem = null;
        List<com.jaldetro.user.service_provider.pojo.orderDetail.ItemListItem> listItemOD = null;
        String subCategoryName = null;
        if (isFromConfirmOrder) {
            PackageListItem item = listPackagesConfOrder.get(position);
            listItem = item.getItemList();
            size = listItem.size();
            subCategoryName = item.getSubCategoryName();

        } else {
            com.jaldetro.user.service_provider.pojo.orderDetail.PackageListItem itemOD = listPackagesOrderDetails.get(position);
            listItemOD = itemOD.getItemList();
            size = listItemOD.size();
            subCategoryName = itemOD.getSubCategoryName();

        }

        holder.tvSubCateName.setText(subCategoryName);

        // Rows are recycled, so lines added by an earlier bind are removed first. Without this, a
        // reused row would show its old lines followed by the new ones.
        holder.llItemContainer.removeAllViews();
        // A package with an empty item list leaves the container empty, so the row shows only the
        // sub-category name.
        for (int i = 0; i < size; i++) {
            String packageName;
            int numbOfItem;
            double priceForOneItem;
            if (isFromConfirmOrder) {
                ItemListItem itemList = listItem.get(i);
                packageName = itemList.getPackageName();
                numbOfItem = itemList.getNumOfItems();
                priceForOneItem = itemList.getPriceForOne();

            } else {
                com.jaldetro.user.service_provider.pojo.orderDetail.ItemListItem itemListOd = listItemOD.get(i);
                packageName = itemListOd.getPackageName();
                numbOfItem = itemListOd.getNumOfItems();
                priceForOneItem = itemListOd.getPriceForOne();
            }

            // Each line reuses the row layout of AdapterDSOrderDetailsList. With no parent given,
            // the layout_ attributes on that layout's root are not applied, and addView gives the
            // line the container's default layout params.
            @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.main_custom_ds_order_details_list, null, false);

            TextView tvCustomOrderDetailProductName = view.findViewById(R.id.ds_tv_customOrderDetail_ProductName);
            TextView tvCustomOrderDetailProductQty = view.findViewById(R.id.ds_tv_customOrderDetail_ProductQty);
            TextView tvCustomOrderDetailProductPrice = view.findViewById(R.id.ds_tv_customOrderDetail_ProductPrice);

            tvCustomOrderDetailProductName.setText(packageName);
            // For example, 2 items at 150.0 each show "x2" and the formatted 150.0. The price
            // shown is the unit price, not the line total of 300.0.
            tvCustomOrderDetailProductQty.setText("x" + numbOfItem);
            tvCustomOrderDetailProductPrice.setText(CommonUtill.getAmountWithCurrency(priceForOneItem));

            holder.llItemContainer.addView(view);
        }

    }

    @Override
    public int getItemCount() {
        // Fixed by the constructor, so later changes to the list's length do not change the count.
        return listSize;
    }

    public class OrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_container)
        LinearLayout llItemContainer;
        @BindView(R.id.sp_tv_subCateName_customODSDetail)
        TextView tvSubCateName;

        public OrderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
