/*
 * Shows a card for each delivery store, built from either the home-screen store list or the
 * search-result store list. Which list is used is fixed by the constructor chosen and recorded in
 * isFromHomeActivity. onBindViewHolder and the card click listener both branch on that flag,
 * reading the same fields from whichever item type is active. Tapping a card opens
 * Ds_StoreDetailsActivity with the tapped store's id.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.activity.Ds_SearchStoreActivity;
import com.jaldetro.user.delivery_service.activity.Ds_StoreDetailsActivity;
import com.jaldetro.user.delivery_service.pojo.homeStoreList.StoreListItem;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.bumptech.glide.Glide;

import java.util.List;

public class Ds_AdapterStoreListHome extends RecyclerView.Adapter<Ds_AdapterStoreListHome.MyViewHolder> {

    private static final String TAG = "===dsApstoreListHome";
    private Activity activity;
    /**
     * Set only by the home constructor and null otherwise.
     */
    public List<StoreListItem> listHomeStores;
    /**
     * Set only by the search constructor and null otherwise. At any time exactly one of these two
     * lists is in use.
     */
    public List<com.jaldetro.user.delivery_service.pojo.searchStore.StoreListItem> listSearchStores;
    private boolean isFromHomeActivity;
    /**
     * getItemCount returns this value. Adding or removing list items does not change the count
     * unless listSize is reassigned.
     */
    public int listSize;

    // for home
    public Ds_AdapterStoreListHome(Activity activity, List<StoreListItem> listHomeStores) {
        this.activity = activity;
        this.listHomeStores = listHomeStores;
        isFromHomeActivity = true;
        // The size is taken once at construction. Passing a list of 5 stores makes the adapter
        // report 5 rows until listSize is changed.
        listSize = listHomeStores.size();
    }

    // for search store
    public Ds_AdapterStoreListHome(Ds_SearchStoreActivity activity, List<com.jaldetro.user.delivery_service.pojo.searchStore.StoreListItem> listSearchStores) {
        // The search constructor leaves listHomeStores null, so every read must go through the
        // isFromHomeActivity branch.
        this.activity = activity;
        this.listSearchStores = listSearchStores;
        isFromHomeActivity = false;
        listSize = listSearchStores.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params resolve against it.
        View view = LayoutInflater.from(activity).inflate(R.layout.ds_custom_store_list_home, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        String storeBanner;
        int storeStatus;
        String storeProducts;
        String storeName;
        String offer;
        double averageRatings;
        double orderMinAmount;
        String orderDeliveryTime;

        // read values from the list in use
        if (isFromHomeActivity) {
            // Both branches fill the same local variables, so the rest of the method does not
            // depend on which list is active.
            StoreListItem listHomeStore = listHomeStores.get(position);

            storeBanner = listHomeStore.getStoreBanner();
            storeStatus = listHomeStore.getStoreStatus();
            storeProducts = listHomeStore.getStoreProducts();
            storeName = listHomeStore.getStoreName();
            offer = listHomeStore.getOffer();
            averageRatings = listHomeStore.getAverageRatings();
            orderMinAmount = listHomeStore.getOrderMinAmount();
            orderDeliveryTime = listHomeStore.getOrderDeliveryTime();

        } else {

            com.jaldetro.user.delivery_service.pojo.searchStore.StoreListItem listSearchStore = listSearchStores.get(position);
            storeBanner = listSearchStore.getStoreBanner();
            storeStatus = listSearchStore.getStoreStatus();
            storeProducts = listSearchStore.getStoreProducts();
            storeName = listSearchStore.getStoreName();
            offer = listSearchStore.getOffer();
            averageRatings = listSearchStore.getAverageRatings();
            orderMinAmount = listSearchStore.getOrderMinAmount();
            orderDeliveryTime = listSearchStore.getOrderDeliveryTime();
        }

        //set store profile image
        if (!CommonUtill.isStringEmpty(storeBanner)) {
            // Glide is tied to the row view's lifecycle. A null or empty banner loads the bundled
            // default drawable instead, so a recycled row never keeps the previous store's image.
            Glide.with(holder.itemView).load(storeBanner).into(holder.ivStoreProfile);
        }else {
            Glide.with(holder.itemView).load(R.drawable.img_store_default).into(holder.ivStoreProfile);
        }

        // set store status (Open/close) green/red
        if (storeStatus == 1) {
            // Only a status of exactly 1 counts as open. Any other value, such as 0 or 2, takes
            // the red "closed" branch.
            holder.ivStoreStatus.setBackground(activity.getResources().getDrawable(R.drawable.shape_circle_green));
            holder.tvStoreStatus.setText(activity.getString(R.string.open_now));
            holder.tvStoreStatus.setAllCaps(true);
            holder.tvStoreStatus.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            holder.ivStoreStatus.setBackground(activity.getResources().getDrawable(R.drawable.shape_circle_red));
            holder.tvStoreStatus.setText(activity.getString(R.string.closed));
            holder.tvStoreStatus.setAllCaps(true);
            holder.tvStoreStatus.setTextColor(activity.getResources().getColor(R.color.colorRed));
        }

        // set store category
        holder.tvStoreCat2.setVisibility(View.GONE);
        holder.tvStoreCat3.setVisibility(View.GONE);
        String storeCategory[] = storeProducts.split(",");
        // Only indices 0 to 2 have a case, so a fourth or later category is ignored. The first
        // label is never hidden: an empty string still splits into one empty part.
        for (int i = 0; i < storeCategory.length; i++) {
            switch (i) {
                case 0:
                    holder.tvStoreCat1.setVisibility(View.VISIBLE);
                    holder.tvStoreCat1.setText(storeCategory[i]);
                    break;
                case 1:
                    holder.tvStoreCat2.setVisibility(View.VISIBLE);
                    holder.tvStoreCat2.setText(storeCategory[i]);
                    break;
                case 2:
                    holder.tvStoreCat3.setVisibility(View.VISIBLE);
                    holder.tvStoreCat3.setText(storeCategory[i]);
                    break;
            }
        }

        // set store offers
        if (!CommonUtill.isStringEmpty(offer)) {
            holder.tvOfferHome.setText(offer);
            holder.tvOfferHome.setTextColor(activity.getResources().getColor(R.color.colorTextCommon));
            holder.ivPercentageOfferHome.setColorFilter(activity.getResources().getColor(R.color.colorRed));
        } else {
            // With no offer, placeholder text is shown and both the text and the percentage icon
            // are greyed out, which overrides the colours a recycled row may carry.
            holder.tvOfferHome.setText(activity.getString(R.string.no_offer_available));
            holder.tvOfferHome.setTextColor(activity.getResources().getColor(R.color.colorTextLight));
            holder.ivPercentageOfferHome.setColorFilter(activity.getResources().getColor(R.color.colorTextLight));
        }
        holder.tvStoreNameHome.setText(storeName);
        // A double prints with its decimal part, so a rating of 4 shows as "4.0" and 4.5 shows as
        // "4.5".
        holder.tvStoreRatingHome.setText(String.valueOf(averageRatings));
        // The formatted amount and the localised suffix are joined with a space. The delivery time
        // string below is treated the same way.
        holder.tvMinOrderAmount.setText(CommonUtill.getAmountWithCurrency(orderMinAmount) + " " + activity.getString(R.string.min_order));
        holder.tvResDeliveryTimeHome.setText(orderDeliveryTime + " " + activity.getString(R.string.min));

    }

    @Override
    public int getItemCount() {
        // Reflects the size captured in the constructor, not a live size.
        return listSize;
    }


    /**
     * The class is non-static so its click listener can read the adapter's flag, lists and
     * activity.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ds_tv_store_status)
        TextView tvStoreStatus;
        @BindView(R.id.ds_iv_store_profile)
        ImageView ivStoreProfile;
        @BindView(R.id.ds_tv_offer_home)
        TextView tvOfferHome;
        @BindView(R.id.ds_tv_store_name_home)
        TextView tvStoreNameHome;
        @BindView(R.id.ds_tv_store_cat1)
        TextView tvStoreCat1;
        @BindView(R.id.ds_tv_store_cat2)
        TextView tvStoreCat2;
        @BindView(R.id.ds_tv_store_cat3)
        TextView tvStoreCat3;
        @BindView(R.id.ds_tv_store_rating_home)
        TextView tvStoreRatingHome;
        @BindView(R.id.ds_tv_min_order_amount_home)
        TextView tvMinOrderAmount;
        @BindView(R.id.ds_tv_res_delivery_time_home)
        TextView tvResDeliveryTimeHome;
        @BindView(R.id.ds_iv_store_status)
        ImageView ivStoreStatus;
        @BindView(R.id.ds_iv_percentage_offer_home)
        ImageView ivPercentageOfferHome;
        @BindView(R.id.ds_card_store_list_home)
        CardView cardStoreListHome;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            //set views clickListener
            cardStoreListHome.setOnClickListener(v -> {
                int storeId;
                if (isFromHomeActivity) {
                    storeId = listHomeStores.get(getAdapterPosition()).getStoreId();
                } else {
                    storeId = listSearchStores.get(getAdapterPosition()).getStoreId();
                }

                Intent intent = new Intent(activity, Ds_StoreDetailsActivity.class);
                // Ds_StoreDetailsActivity reads the store id under this key.
                intent.putExtra("dsKeyStoreId", storeId);
                activity.startActivity(intent);
            });
        }
    }
}
