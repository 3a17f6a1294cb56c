/*
 * Shows a cart's products as a RecyclerView list, one row per ProductListItem, with name,
 * quantity, amount and an optional struck-through discount. The caller's list is kept by reference
 * and read on every bind, so the rows follow its current contents once the RecyclerView is
 * notified. Each ViewHolder binds its TextViews through ButterKnife when it is created.
 * onBindViewHolder then fills them from the item at the given position.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.pojo.orderPreview.ProductListItem;
import com.jaldetro.user.fox_jek.utill.CommonUtill;

import java.util.List;

public class Ds_AdapterCartProductListCO extends RecyclerView.Adapter<Ds_AdapterCartProductListCO.ViewHolder> {

    /**
     * Used only as the context for inflating rows.
     */
    private Activity activity;
    private List<ProductListItem> listProductItems;

    public Ds_AdapterCartProductListCO(Activity activity, List<ProductListItem> listProductItems) {
        this.activity = activity;
        this.listProductItems = listProductItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.ds_custom_cart_product_list_co, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductListItem productListItem = listProductItems.get(position);
        double amount = productListItem.getProductAmount();
        int quantity = productListItem.getProductQuantity();

        holder.tvCartProductName.setText(productListItem.getProductName());
        // The quantity is prefixed with x, so a quantity of 3 shows as x3.
        holder.tvCartProductSize.setText("x" + quantity);
        holder.tvCartProductAmount.setText(CommonUtill.getAmountWithCurrency(amount));

        double discount = productListItem.getProductDiscount();

        // Visibility is set in both branches because holders are recycled. A row that showed a
        // discount must hide it again when it is rebound to an item whose discount is zero or
        // negative.
        if (discount > 0) {
            holder.tvCartProductDiscountAmount.setVisibility(View.VISIBLE);
            holder.tvCartProductDiscountAmount.setText(CommonUtill.getAmountWithCurrency(discount));
            CommonUtill.drawMiddleLineInTextView(holder.tvCartProductDiscountAmount);
        } else
            holder.tvCartProductDiscountAmount.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return listProductItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ds_tv_cart_product_name_CO)
        TextView tvCartProductName;
        @BindView(R.id.ds_tv_cart_product_size_CO)
        TextView tvCartProductSize;
        @BindView(R.id.ds_tv_cart_product_discount_amount_CO)
        TextView tvCartProductDiscountAmount;
        @BindView(R.id.ds_tv_cart_product_amount_CO)
        TextView tvCartProductAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
