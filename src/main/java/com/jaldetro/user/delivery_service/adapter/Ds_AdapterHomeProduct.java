/*
 * Lists home-screen entries in a RecyclerView in one of two modes fixed at construction: product
 * cards with name, price and struck-through discount, or, with showOnlyImg, category icons alone.
 * Callers feed data through update or updateCategory, and the list matching the mode drives both
 * getItemCount and onBindViewHolder. The inner ViewHolder reads the adapter's mode, item height
 * and listener. It shows or hides its text views once, when it is created, and reports taps
 * through OnSelectHomeProduct with the row position and the mode.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.pojo.home.DsHomeProductCategoryItem;
import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class Ds_AdapterHomeProduct extends RecyclerView.Adapter<Ds_AdapterHomeProduct.ViewHolder> {

    private static final String TAG = "Ds_AdapterHomeProduct";
    /**
     * May stay null; the row click handler checks it before calling.
     */
    private OnSelectHomeProduct selectListener;
    /**
     * Both lists start empty, so getItemCount returns 0 before any update call in either mode.
     */
    private List<ProductListItem> dsHomeProductItems = new ArrayList<>();
    private List<DsHomeProductCategoryItem> dsHomeProductCategoryItems = new ArrayList<>();
    private boolean showOnlyImg = false;
    /**
     * Zero means no limit. Only the ViewHolder constructor reads this value.
     */
    private int itemHeight = 0;

    public Ds_AdapterHomeProduct() {
    }

    public Ds_AdapterHomeProduct(boolean showOnlyImg) {
        this.showOnlyImg = showOnlyImg;
    }

    @NonNull
    @Override
    public Ds_AdapterHomeProduct.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_ds_home_product, parent, false);
        return new Ds_AdapterHomeProduct.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Ds_AdapterHomeProduct.ViewHolder holder, int position) {
        String img;
        // In image-only mode the holder hid its text views when it was created, so only the icon
        // URL is taken here.
        if (showOnlyImg) {
            img = dsHomeProductCategoryItems.get(position).getProductCategoryIcon();
        } else {
            ProductListItem itemHomeProduct = dsHomeProductItems.get(position);
            img = itemHomeProduct.getProductImage();
            String name = itemHomeProduct.getProductName();
            double amount = itemHomeProduct.getProductAmount();
            double discountAmount = itemHomeProduct.getDiscountAmount();

            holder.tvProductName.setText(name);
            holder.tvProductAmt.setText(CommonUtill.getAmountWithCurrency(amount, false));
            holder.tvProductDiscountAmt.setText(CommonUtill.getAmountWithCurrency(discountAmount, false));
        }
        // Runs in both modes. Glide replaces any earlier load into the same ImageView, so a
        // recycled holder does not keep the previous row's image.
        Glide.with(holder.itemView).load(img).into(holder.ivProductImg);
    }

    @Override
    public int getItemCount() {
        return showOnlyImg ? dsHomeProductCategoryItems.size() : dsHomeProductItems.size();
    }

    public void setSelectListener(OnSelectHomeProduct selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * notifyDataSetChanged rebinds rows but does not rebuild existing holders. The new height
     * therefore reaches only holders created after this call.
     */
    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
        notifyDataSetChanged();
    }

    /**
     * Keeps the passed list itself rather than a copy, then refreshes every row.
     */
    public void update(List<ProductListItem> items) {
        dsHomeProductItems = items;
        notifyDataSetChanged();
    }

    public void updateCategory(List<DsHomeProductCategoryItem> items) {
        dsHomeProductCategoryItems = items;
        notifyDataSetChanged();
    }

    public interface OnSelectHomeProduct {
        void onSelectHomeProduct(int adapterPos, boolean showOnlyImg);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;
        @BindView(R.id.tv_product_amt)
        TextView tvProductAmt;
        @BindView(R.id.tv_product_discount_amt)
        TextView tvProductDiscountAmt;
        @BindView(R.id.cl_ds_home_product)
        ConstraintLayout clDsHomeProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Log.d(TAG, "ViewHolder:height " + itemHeight);
            // setMaxHeight caps the row's ConstraintLayout. With the default of 0 the layout keeps
            // its own height.
            if (itemHeight > 0) {
                clDsHomeProduct.setMaxHeight(itemHeight);
            }

            if (showOnlyImg) {
                tvProductName.setVisibility(View.GONE);
                tvProductAmt.setVisibility(View.GONE);
                tvProductDiscountAmt.setVisibility(View.GONE);
            } else {
                tvProductName.setVisibility(View.VISIBLE);
                tvProductAmt.setVisibility(View.VISIBLE);
                tvProductDiscountAmt.setVisibility(View.VISIBLE);
                // The strike-through flag is OR'ed in, so the TextView's other paint flags are
                // kept.
                tvProductDiscountAmt.setPaintFlags(tvProductDiscountAmt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            itemView.setOnClickListener(view -> {
                // getLayoutPosition gives the position as currently drawn. It is passed together
                // with showOnlyImg, so a single listener can tell a category tap from a product
                // tap.
                int pos = getLayoutPosition();
                if (selectListener != null) selectListener.onSelectHomeProduct(pos, showOnlyImg);
            });
        }
    }
}
