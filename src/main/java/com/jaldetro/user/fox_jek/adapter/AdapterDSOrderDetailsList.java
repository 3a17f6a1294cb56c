/*
 * Shows an order's products as rows of name, quantity and unit price in a RecyclerView. Each bind
 * reads the list given to the constructor, so that list stays shared with the caller.
 * setAmountWidth lets the caller set a width that every price view is widened to, and a change
 * rebinds all rows.
 */
package com.jaldetro.user.fox_jek.adapter;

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
import com.jaldetro.user.delivery_service.pojo.orderDetails.ProductListItem;
import com.jaldetro.user.fox_jek.utill.CommonUtill;

import java.util.List;

public class AdapterDSOrderDetailsList extends RecyclerView.Adapter<AdapterDSOrderDetailsList.OrderHolder> {

    private Activity activity;
    private List<ProductListItem> listProduct;
    /**
     * Target width in pixels for the price views. 0 means each price view keeps its own width.
     */
    private int amountWidth = 0;

    public AdapterDSOrderDetailsList(Activity activity, List<ProductListItem> listProduct) {
        this.activity = activity;
        this.listProduct = listProduct;

    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_custom_ds_order_details_list, parent, false);

        return new OrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
        ProductListItem item = listProduct.get(position);

        holder.tvCustomOrderDetailProductName.setText(item.getProductName());
        holder.tvCustomOrderDetailProductQty.setText("x" + item.getProductQuantity());
        // A quantity of 3 shows as "x3". The unit price goes through
        // CommonUtill.getAmountWithCurrency.
        holder.tvCustomOrderDetailProductPrice.setText(CommonUtill.getAmountWithCurrency(item.getProductPriceForOne()));

        // The width only ever grows. With amountWidth 240 and a measured width of 180, the view is
        // set to 240, while a view already 300 wide is left as it is. A row not yet laid out
        // reports a width of 0, so it is widened to any positive amountWidth.
        if (amountWidth != 0) {
            int width = holder.tvCustomOrderDetailProductPrice.getWidth();
            if (amountWidth > width)
                holder.tvCustomOrderDetailProductPrice.setWidth(amountWidth);
        }

    }

    @Override
    public int getItemCount() {
        return listProduct.size();
    }

    public void setAmountWidth(int amountWidth) {
        // The full rebind is skipped when the value is unchanged, so repeated calls with the same
        // width do no work.
        if (amountWidth != this.amountWidth) {
            this.amountWidth = amountWidth;
            notifyDataSetChanged();
        }
    }

    public class OrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ds_tv_customOrderDetail_ProductName)
        TextView tvCustomOrderDetailProductName;
        @BindView(R.id.ds_tv_customOrderDetail_ProductQty)
        TextView tvCustomOrderDetailProductQty;
        @BindView(R.id.ds_tv_customOrderDetail_ProductPrice)
        TextView tvCustomOrderDetailProductPrice;

        public OrderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
