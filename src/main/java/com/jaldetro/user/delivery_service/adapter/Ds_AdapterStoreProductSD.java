/*
 * Shows store or restaurant products grouped by category: each RecyclerView row is one category,
 * and onBindViewHolder fills that row's LinearLayout with one inflated view per product. The flag
 * passed to the constructor picks the restaurant path, which can hide products through
 * isCheckOnlyVeg, or the store path, which shows every product. Rows are read from
 * listCategoryWiseProductFiltered, which starts as the full list and is replaced by the Filter's
 * results. Taps on products and on the show-more label go to the AddStoreProductListener
 * registered through addOnStoreProduct.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.pojo.storeDetails.CategoryWiseProductListItem;
import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.jaldetro.user.fox_jek.interfaces.RvClickListener;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class Ds_AdapterStoreProductSD extends RecyclerView.Adapter<Ds_AdapterStoreProductSD.ViewHolder> implements Filterable {
    private static final String TAG = "===aStoreProduct";

    /**
     * Read only while a row is bound on the restaurant path, so the caller has to refresh the
     * adapter after changing it.
     */
    public boolean isCheckOnlyVeg;

    /**
     * Holds the add-product label of the most recently inflated restaurant product; setRestAllData
     * tags it with that product's index.
     */
    private TextView tvAddProduct;

    private boolean isFromRestaurant;

    private AddStoreProductListener addStoreProductListener;

    /**
     * The list that getItemCount and binding read. The constructor points it at the same list
     * object as listCategoryWiseProduct, and publishResults replaces it.
     */
    public ArrayList<CategoryWiseProductListItem> listCategoryWiseProductFiltered = new ArrayList<>();

    private Activity activity;

    /**
     * Source list for filtering; an empty query returns this same object as the result.
     */
    public ArrayList<CategoryWiseProductListItem> listCategoryWiseProduct;

    public Ds_AdapterStoreProductSD(Activity activity, ArrayList<CategoryWiseProductListItem> listCategoryWiseProduct, boolean isFromRestaurant, RvClickListener rvClickListener) {
        this.activity = activity;
        this.listCategoryWiseProduct = listCategoryWiseProduct;
        this.isFromRestaurant = isFromRestaurant;
        this.listCategoryWiseProductFiltered = listCategoryWiseProduct;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.ds_custom_store_product_sd, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // position is an index into the filtered list, so after a search it no longer matches the
        // index in listCategoryWiseProduct.
        ArrayList<ProductListItem> productListItems = this.listCategoryWiseProductFiltered.get(position).getProductList();
        if (isFromRestaurant) {
            setRestAllData(productListItems, position, holder);
        } else {
            setStoreAllData(productListItems, position, holder);
        }
    }

    /**
     * Restaurant path: rebuilds the row's product views from scratch and shows the category title
     * only if at least one product was added. For example, with isCheckOnlyVeg set and three
     * products whose isShowItem() is false, nothing is inflated and the title and show-more label
     * are both hidden, but the empty row still counts in getItemCount.
     */
    private void setRestAllData(List<ProductListItem> productListItems, int position, ViewHolder holder) {

        LayoutInflater inflater = LayoutInflater.from(activity);

        // Recycled holders still carry the product views of the row they showed before, so these
        // must be cleared before new views are added.
        holder.llDynamicLayoutStoreProduct.removeAllViews();
        boolean isDataVisible = false;

        for (int i = 0; i < productListItems.size(); i++) {

            ProductListItem storeProductAllData = productListItems.get(i);


            if (isCheckOnlyVeg) {
                if (storeProductAllData.isShowItem()) {
                    isDataVisible = true;

                    setRestSubData(storeProductAllData, inflater, holder);
                    tvAddProduct.setTag(i);

                }
            } else {
                isDataVisible = true;

                setRestSubData(storeProductAllData, inflater, holder);
                tvAddProduct.setTag(i);
            }

        }

        if (isDataVisible) {
            holder.tvStoreProductTitle.setVisibility(View.VISIBLE);
            holder.tvStoreProductTitle.setText(this.listCategoryWiseProductFiltered.get(position).getCategoryName());

            if (listCategoryWiseProductFiltered.get(position).isShowMore()) {
                holder.tvStoreProductView.setVisibility(View.VISIBLE);
            } else {
                holder.tvStoreProductView.setVisibility(View.GONE);
            }

        } else {
            holder.tvStoreProductTitle.setVisibility(View.GONE);
            holder.tvStoreProductView.setVisibility(View.GONE);
        }

        // The lambda captures the position at bind time and reports that filtered-list index to
        // showStoreProductList.
        holder.tvStoreProductView.setOnClickListener(v -> {
            if (addStoreProductListener != null) {
                this.addStoreProductListener.showStoreProductList(position);
            }
        });

    }

    /**
     * Inflates a product view, fills its image, food-type icon, name, price and discount, and
     * appends it to the holder's container. It also points tvAddProduct at this view's add label.
     */
    private void setRestSubData(ProductListItem storeProductAllData, LayoutInflater inflater, ViewHolder holder) {
        // The view is inflated without a parent and only attached by addView at the end, so layout
        // params come from the LinearLayout rather than the XML root.
        View view = inflater.inflate(R.layout.ds_dynamic_product_list_sd, null, false);
        ImageView ivProductImg = view.findViewById(R.id.ds_iv_product_img_SD);
        ImageView ivVegNon = view.findViewById(R.id.ds_iv_veg_non_SD);
        TextView tvProductName = view.findViewById(R.id.ds_tv_product_name_SD);
        TextView tvProductPrice = view.findViewById(R.id.ds_tv_product_price_SD);
        TextView tvDsProductDiscPrice = view.findViewById(R.id.ds_tv_product_discount_price_SD);
        RelativeLayout rlMainDPL_ITEM = view.findViewById(R.id.rlMainDpl);
        tvAddProduct = view.findViewById(R.id.sd_tv_add_product_DS);

        //load image
        String thumbImage = storeProductAllData.getProductImage();
        // No image request is made for an empty path, so the ImageView keeps the image that the
        // layout gives it.
        if (!CommonUtill.isStringEmpty(thumbImage)) {

            Glide.with(ivProductImg).load(thumbImage).into(ivProductImg);
        }

        // Food type 0 hides the icon, 1 loads the veg drawable, and any other value loads the
        // non-veg drawable.
        if (storeProductAllData.getFoodType() == 0) {
            ivVegNon.setVisibility(View.GONE);
        } else if (storeProductAllData.getFoodType() == 1) {

            Glide.with(holder.itemView).load(R.drawable.ic_veg).into(ivVegNon);
        } else {
            Glide.with(holder.itemView).load(R.drawable.ic_non_veg).into(ivVegNon);
        }

        tvProductName.setText(storeProductAllData.getProductName());

        String strProductPrice = CommonUtill.getAmountWithCurrency(storeProductAllData.getProductAmount());
        tvProductPrice.setText(strProductPrice);

        double discountAmount = storeProductAllData.getDiscountAmount();
        // Only a positive discount fills the discount label and passes it to
        // drawMiddleLineInTextView; zero or a negative value leaves the label as inflated.
        if (discountAmount > 0) {

            tvDsProductDiscPrice.setText(CommonUtill.getAmountWithCurrency(discountAmount));

            CommonUtill.drawMiddleLineInTextView(tvDsProductDiscPrice);
        }
        rlMainDPL_ITEM.setOnClickListener(v -> this.addStoreProductListener.onAddStoreProductListener(storeProductAllData));

        holder.llDynamicLayoutStoreProduct.addView(view);
    }

    /**
     * Store path: inflates a view for every product with no isCheckOnlyVeg check, then sets the
     * category title and show-more visibility from the category item.
     */
    private void setStoreAllData(List<ProductListItem> productListItems, int position, ViewHolder holder) {
        LayoutInflater inflater = LayoutInflater.from(activity);

        holder.llDynamicLayoutStoreProduct.removeAllViews();

        for (int i = 0; i < productListItems.size(); i++) {

            ProductListItem storeProductAllData = productListItems.get(i);

            View view = inflater.inflate(R.layout.ds_dynamic_product_list_sd, null, false);
            ImageView ivProductImg = view.findViewById(R.id.ds_iv_product_img_SD);
            ImageView ivVegNon = view.findViewById(R.id.ds_iv_veg_non_SD);
            TextView tvProductName = view.findViewById(R.id.ds_tv_product_name_SD);
            TextView tvProductPrice = view.findViewById(R.id.ds_tv_product_price_SD);
            TextView tvDsProductDiscPrice = view.findViewById(R.id.ds_tv_product_discount_price_SD);
            TextView tvStoreAddProduct = view.findViewById(R.id.sd_tv_add_product_DS);
            RelativeLayout rlDpl = view.findViewById(R.id.rlMainDpl);

            //load image
            String thumbImage = storeProductAllData.getProductImage();
            if (!CommonUtill.isStringEmpty(thumbImage)) {

                Glide.with(holder.itemView).load(thumbImage).into(ivProductImg);
            }

            if (storeProductAllData.getFoodType() == 0) {
                ivVegNon.setVisibility(View.GONE);
            } else if (storeProductAllData.getFoodType() == 1) {

                Glide.with(holder.itemView).load(R.drawable.ic_veg).into(ivVegNon);
            } else {
                Glide.with(holder.itemView).load(R.drawable.ic_non_veg).into(ivVegNon);
            }

            tvProductName.setText(storeProductAllData.getProductName());

            String strProductPrice = CommonUtill.getAmountWithCurrency(storeProductAllData.getProductAmount());
            tvProductPrice.setText(strProductPrice);

            double discountAmount = storeProductAllData.getDiscountAmount();
            if (discountAmount > 0) {

                tvDsProductDiscPrice.setText(CommonUtill.getAmountWithCurrency(discountAmount));

                CommonUtill.drawMiddleLineInTextView(tvDsProductDiscPrice);
            }

            // The tag is the product's index within this category's product list, not its adapter
            // position.
            view.setTag(i);

            // Each listener captures its own product, so a tap reports that product no matter how
            // the row is later rebound.
            rlDpl.setOnClickListener(v -> this.addStoreProductListener.onAddStoreProductListener(storeProductAllData));


            holder.llDynamicLayoutStoreProduct.addView(view);


        }

        holder.tvStoreProductTitle.setText(listCategoryWiseProductFiltered.get(position).getCategoryName());

        if (listCategoryWiseProductFiltered.get(position).isShowMore()) {
            holder.tvStoreProductView.setVisibility(View.VISIBLE);
        } else {
            holder.tvStoreProductView.setVisibility(View.GONE);
        }

        holder.tvStoreProductView.setOnClickListener(v -> {
            if (addStoreProductListener != null) {
                this.addStoreProductListener.showStoreProductList(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return this.listCategoryWiseProductFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Search runs across categories: a category is kept only if a product name contains the
        // query, ignoring case, and its product list is reduced to those matches. For example,
        // query "pan" over A[Paneer Tikka, Dal] and B[Rice] gives [A[Paneer Tikka]], and B is
        // dropped.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String strSearchValue = charSequence.toString();
                ArrayList<CategoryWiseProductListItem> resultList;
                if (strSearchValue.isEmpty()) {
                    resultList = listCategoryWiseProduct;
                } else {
                    ArrayList<CategoryWiseProductListItem> filterArrayList = new ArrayList<>();
                    // Matching works on the list returned by cloneObj, and setProductList below
                    // changes those items rather than the ones in listCategoryWiseProduct.
                    ArrayList<CategoryWiseProductListItem> arrClone = CommonUtill.cloneObj(listCategoryWiseProduct);
                    for (CategoryWiseProductListItem categoryWiseProductListItem : arrClone) {
                        ArrayList<ProductListItem> arrProduct = new ArrayList<>();
                        ArrayList<ProductListItem> arrCloneItem = new ArrayList<>(categoryWiseProductListItem.getProductList());
                        for (ProductListItem productListItem : arrCloneItem) {
                            if (productListItem.getProductName().toLowerCase().contains(strSearchValue.toLowerCase())) {
                                arrProduct.add(productListItem);

                            }
                        }
                        if (arrProduct.size() > 0) {
                            categoryWiseProductListItem.setProductList(arrProduct);
                            filterArrayList.add(categoryWiseProductListItem);
                        }
                    }
                    resultList = new ArrayList<>(filterArrayList);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps in the new list and redraws every row; there is no per-item diff.
                listCategoryWiseProductFiltered = (ArrayList<CategoryWiseProductListItem>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Row holder for one category; the ButterKnife binding class fills the three views when the
     * holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ds_ll_dynamic_layout_store_product_SD)
        LinearLayout llDynamicLayoutStoreProduct;

        @BindView(R.id.ds_tv_store_product_title_SD)
        TextView tvStoreProductTitle;

        @BindView(R.id.tv_store_product_view)
        TextView tvStoreProductView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Registers the callbacks used by product taps and show-more taps; it replaces any listener
     * set earlier.
     */
    public void addOnStoreProduct(AddStoreProductListener addStoreProductListener) {
        this.addStoreProductListener = addStoreProductListener;

    }

    public interface AddStoreProductListener {
        /**
         * Receives the tapped product item itself, not its index.
         */
        public void onAddStoreProductListener(ProductListItem productListItem);

        /**
         * Receives the category's position in the filtered list.
         */
        public void showStoreProductList(int pos);
    }
}
