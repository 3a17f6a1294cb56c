/*
 * Lists a store's products, each row built with data binding from a ProductListItem. A row shows
 * the image, name, price and, when there is a discount amount above zero, that amount too. The
 * card, the add label, and the plus and minus icons all report back through one optional
 * AddStoreProductListener. Plus, add and card taps pass true, and minus passes false. Clicks are
 * dropped until a listener is set with addOnStoreProduct.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.R;
import com.jaldetro.user.databinding.RowLayoutProductListSdBinding;
import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class Ds_AdapterStoreProductList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ProductListItem> listProduct;
    private static final String TAG = "AdpProductLS>>>";
    private Activity mContext;
    /**
     * Null until addOnStoreProduct is called, and each click handler checks it first.
     */
    private AddStoreProductListener addStoreProductListener;


    public Ds_AdapterStoreProductList(List<ProductListItem> listProduct, Activity mContext) {
        this.listProduct = listProduct;
        this.mContext = mContext;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The generated binding gives typed access to the row's views. The holder keeps it so
        // binds do not search for views again.
        RowLayoutProductListSdBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.row_layout_product_list_sd, parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates ViewHolder, so this check passes for every row this
        // adapter creates.
        if(holder instanceof ViewHolder) {
            ViewHolder mHolder = (ViewHolder) holder;
            ProductListItem res = listProduct.get(position);

            Log.d(TAG, "onBindViewHolder: "+position);
            if (!TextUtils.isEmpty(res.getProductImage())) {
                // DiskCacheStrategy.NONE keeps Glide from writing these images to its disk cache,
                // so each load goes back to the source.
                Glide.with(mHolder.mBinding.ivProductImg.getContext())
                        .load(res.getProductImage())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(mHolder.mBinding.ivProductImg);
            } else {
                // Clearing cancels any pending load for this recycled view, so an earlier
                // product's image cannot arrive after the drawable is set to null.
                Glide.with(mHolder.mBinding.ivProductImg.getContext()).clear(mHolder.mBinding.ivProductImg);
                mHolder.mBinding.ivProductImg.setImageDrawable(null);
            }

            mHolder.mBinding.tvProductName.setText(res.getProductName());
            mHolder.mBinding.tvProductPrice.setText(CommonUtill.getAmountWithCurrency(res.getProductAmount()));
            double discount_amount=res.getDiscountAmount();
            // Only a positive discount is shown. For example, 0.0 or a negative value clears the
            // text instead.
            if(discount_amount>0.0)
            {
                mHolder.mBinding.tvProductDiscountPrice.setText(CommonUtill.getAmountWithCurrency(discount_amount));
                CommonUtill.drawMiddleLineInTextView(mHolder.mBinding.tvProductDiscountPrice);

            } else
                mHolder.mBinding.tvProductDiscountPrice.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return listProduct.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowLayoutProductListSdBinding mBinding;

        public ViewHolder(RowLayoutProductListSdBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;

            //set clickListener on view
            mBinding.cvProduct.setOnClickListener(v -> {
                if (addStoreProductListener != null) {
                    addStoreProductListener.onAddStoreProductListener(listProduct.get(getLayoutPosition()), true, getAdapterPosition());
                }
            });

            mBinding.tvAddProduct.setOnClickListener(v -> {
                if (addStoreProductListener != null) {
                    addStoreProductListener.onAddStoreProductListener(listProduct.get(getLayoutPosition()), true, getAdapterPosition());
                }
            });

            // set clickListener on plus/minus
            mBinding.ivPlusSD.setOnClickListener(v -> {
                if (addStoreProductListener != null) {
                    addStoreProductListener.onAddStoreProductListener(listProduct.get(getLayoutPosition()), true, getAdapterPosition());
                }
            });

            // The minus icon is the only control that reports isAdded as false.
            mBinding.ivMinusSD.setOnClickListener(v -> {
                if (addStoreProductListener != null) {
                    addStoreProductListener.onAddStoreProductListener(listProduct.get(getLayoutPosition()), false, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns off all click reporting.
     */
    public void addOnStoreProduct(AddStoreProductListener addStoreProductListener) {
        this.addStoreProductListener = addStoreProductListener;
    }


    public interface AddStoreProductListener {
        void onAddStoreProductListener(ProductListItem product, boolean isAdded, int pos);
    }


}
