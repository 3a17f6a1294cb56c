/*
 * Shows one row per product category with its name and product count, and highlights the row whose
 * position equals itemSelectedPos. A tap on a row's container goes to the RvClickListener given to
 * the constructor, together with a fixed source tag. The adapter never changes itemSelectedPos
 * itself. To move the highlight, the caller sets it and then notifies the adapter.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.pojo.storeDetails.CategoryWiseProductListItem;
import com.jaldetro.user.fox_jek.interfaces.RvClickListener;

import java.util.List;

/**
 * Adapter for product category
 */
public class Ds_AdapterProductCategoryListSD extends RecyclerView.Adapter<Ds_AdapterProductCategoryListSD.ViewHolder> {

    private Activity activity;
    /**
     * -1 matches no position, so no row is highlighted until a caller sets a value.
     */
    public int itemSelectedPos = -1;
    private List<CategoryWiseProductListItem> listCategoryWiseProduct;
    private RvClickListener rvClickListener;

    public Ds_AdapterProductCategoryListSD(Activity activity, List<CategoryWiseProductListItem> listCategoryWiseProduct, RvClickListener rvClickListener) {
        this.activity = activity;
        this.listCategoryWiseProduct = listCategoryWiseProduct;
        this.rvClickListener = rvClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.ds_custom_product_category_list_sd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryWiseProductListItem categoryWiseProductListItem = listCategoryWiseProduct.get(position);

        // Both branches set the colours because holders are recycled. Without the else, a row that
        // once showed the selected item would stay highlighted.
        if (position == itemSelectedPos) {
            holder.tvProductCateName.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            holder.tvProductCateSize.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.tvProductCateName.setTextColor(activity.getResources().getColor(R.color.colorTextCommon));
            holder.tvProductCateSize.setTextColor(activity.getResources().getColor(R.color.colorTextCommon));
        }

        holder.tvProductCateName.setText(categoryWiseProductListItem.getCategoryName());
        // String.valueOf turns the count into text. A bare int passed to setText would be read as
        // a string resource id.
        holder.tvProductCateSize.setText(String.valueOf(categoryWiseProductListItem.getProductCount()));
    }

    @Override
    public int getItemCount() {
        return listCategoryWiseProduct.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ds_tv_product_cate_name_sd)
        TextView tvProductCateName;
        @BindView(R.id.ds_tv_product_cate_size_sd)
        TextView tvProductCateSize;
        @BindView(R.id.ds_rl_main_product_cate_list_sd)
        RelativeLayout rlMainProductCateList;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an update is
            // pending. The tag string lets a listener shared by several adapters tell this one
            // apart.
            rlMainProductCateList.setOnClickListener(view ->
                    rvClickListener.onClickListener(getAdapterPosition(), "dsAdapterStoreProductCategorySD"));
        }
    }
}
