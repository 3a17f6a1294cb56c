/*
 * Lists the products of a cart being edited, one row per ProductListItem. Each row shows the name,
 * total amount, a zero-padded size and, for food delivery, a veg or non-veg icon. Plus, minus and
 * remove-all taps are not handled here. Each goes to the ProductCalcListener with the adapter
 * position and the holder, whose public size and amount TextViews the listener can set directly.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class Ds_AdapterProductListEC extends RecyclerView.Adapter<Ds_AdapterProductListEC.ViewHolder> {

    private Activity activity;
    /**
     * Public and kept by reference, so code holding the adapter can change the items that later
     * binds read.
     */
    public List<ProductListItem> listProductItems;
    private boolean isFromFoodDeliveryService;

    public Ds_AdapterProductListEC(Activity activity, List<ProductListItem> listProductItems) {
        this.activity = activity;
        this.listProductItems = listProductItems;
        // service category 5 is food delivery
        isFromFoodDeliveryService = MyApp.prefUtill.getSelectedServiceCateId() == 5;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.ds_custom_product_list_edit_cart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductListItem productListItem = listProductItems.get(position);

        if (isFromFoodDeliveryService) {
            // Food type 1 gets the veg icon, and any other value gets the non-veg icon. The food
            // flag is fixed when the adapter is built, so no row of a food adapter is ever hidden
            // by the else branch.
            if (productListItem.getFoodType() == 1) holder.ivVegNon.setImageResource(R.drawable.ic_veg);
            else holder.ivVegNon.setImageResource(R.drawable.ic_non_veg);
        } else {
            holder.ivVegNon.setVisibility(View.GONE);
        }

        holder.tvProductName.setText(productListItem.getProductName());
        holder.tvProductTotalAmount.setText(CommonUtill.getAmountWithCurrency(productListItem.getProductTotalAmount()));

        // Sizes of 9 or less get a leading zero: 5 shows as 05 and 0 as 00, while 12 shows as 12.
        if (productListItem.getProductSize() <= 9)
            holder.tvProductSize.setText("0" + productListItem.getProductSize());
        else
            holder.tvProductSize.setText(String.valueOf(productListItem.getProductSize()));

    }

    @Override
    public int getItemCount() {
        return listProductItems.size();
    }

    /**
     * Must be set before any row is tapped, because the click handlers call it without a null
     * check.
     */
    private ProductCalcListener productCalcListener;

    public void setOnProductCalcListener(ProductCalcListener productCalcListener) {
        this.productCalcListener = productCalcListener;
    }

    public interface ProductCalcListener {
        void onProductCalcListener(int position, boolean add, ViewHolder holder);

        void onProductRemove(int adapterPosition, ViewHolder holder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ds_tv_product_name_EC)
        TextView tvProductName;
        @BindView(R.id.ds_tv_product_total_amount_EC)
        public TextView tvProductTotalAmount;
        @BindView(R.id.ds_tv_product_size_EC)
        public TextView tvProductSize;
        @BindView(R.id.btn_remove_all)
        MaterialButton btnRemoveAll;
        @BindView(R.id.ds_iv_veg_non_EC)
        ImageView ivVegNon;
        @BindView(R.id.ds_iv_minus_EC)
        ImageView ivMinus;
        @BindView(R.id.ds_iv_plus_EC)
        ImageView ivPlus;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Passing this hands the listener the holder itself, so it can update the row's size
            // and amount without a rebind. add is true for plus and false for minus.
            ivPlus.setOnClickListener(view ->
                    productCalcListener.onProductCalcListener(getAdapterPosition(), true, this));

            ivMinus.setOnClickListener(view ->
                    productCalcListener.onProductCalcListener(getAdapterPosition(), false, this));

            btnRemoveAll.setOnClickListener(view ->
                    productCalcListener.onProductRemove(getAdapterPosition(), this));
        }
    }
}
