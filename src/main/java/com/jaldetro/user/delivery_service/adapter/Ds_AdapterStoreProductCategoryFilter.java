/*
 * Shows each product category as a checkbox whose colours follow its checked state.
 * onBindViewHolder sets the initial state from the item's checked flag. A checked-change listener
 * keeps the colours in step when the user toggles the box. Each click is reported separately, by
 * position, to the RvClickListener given at construction.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.customView.MyCheckBox;
import com.jaldetro.user.delivery_service.pojo.storeProductList.DsProductCategoryListItem;
import com.jaldetro.user.fox_jek.interfaces.RvClickListener;

import java.util.List;

public class Ds_AdapterStoreProductCategoryFilter extends RecyclerView.Adapter<Ds_AdapterStoreProductCategoryFilter.ViewHolder> {

    private Activity activity;
    private List<DsProductCategoryListItem> listProductCategory;
    /**
     * Receives the adapter position of every checkbox click.
     */
    private RvClickListener rvClickListener;

    public Ds_AdapterStoreProductCategoryFilter(Activity activity, List<DsProductCategoryListItem> listProductCategory,RvClickListener rvClickListener) {
        this.activity = activity;
        this.listProductCategory = listProductCategory;
        this.rvClickListener=rvClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.ds_custom_store_product_category_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        DsProductCategoryListItem productCategoryListItem = listProductCategory.get(position);

        holder.checkProductCateFilter.setText(productCategoryListItem.getProductCategoryName());
        // Both branches set the state and both colours, because a recycled row keeps the last
        // values it displayed. Checked rows use the primary colour with white text; unchecked rows
        // use white with black text.
        if(productCategoryListItem.isStoreProductChecked())
        {
            holder.checkProductCateFilter.setChecked(productCategoryListItem.isStoreProductChecked());
            holder.checkProductCateFilter.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
            holder.checkProductCateFilter.setTextColor(activity.getResources().getColor(R.color.colorWhite));
        }
        else {
            holder.checkProductCateFilter.setChecked(false);
            holder.checkProductCateFilter.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
            holder.checkProductCateFilter.setTextColor(activity.getResources().getColor(R.color.colorBlack));
        }

         // A new listener is set on each bind, replacing the one from the row's previous item. It
         // only recolours the view. The item's checked flag is not written here, so a later rebind
         // shows whatever that flag holds.
         holder.checkProductCateFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                {
                    holder.checkProductCateFilter.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
                    holder.checkProductCateFilter.setTextColor(activity.getResources().getColor(R.color.colorWhite));
                }
                else {
                    holder.checkProductCateFilter.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
                    holder.checkProductCateFilter.setTextColor(activity.getResources().getColor(R.color.colorBlack));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return listProductCategory.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ds_custom_check_product_cate_filter)
        MyCheckBox checkProductCateFilter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            //set clickListener to checkbox
            checkProductCateFilter.setOnClickListener(v -> {
                // The position is read at click time, so it matches the row's current place in the
                // list. The second argument is always an empty string.
                rvClickListener.onClickListener(getAdapterPosition(),"");
            });
        }
    }
}
