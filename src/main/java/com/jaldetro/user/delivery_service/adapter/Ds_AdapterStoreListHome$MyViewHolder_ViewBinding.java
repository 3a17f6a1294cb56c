/*
 * Connects the store card views of a list row to the fields of
 * Ds_AdapterStoreListHome.MyViewHolder, and later disconnects them. The constructor looks up each
 * view in the row by its resource id and assigns it to the matching holder field. unbind() sets
 * all of those fields back to null. The holder stays referenced only between these two calls.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class Ds_AdapterStoreListHome$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind(). A null value means the bindings were
   * already cleared.
   */
  private Ds_AdapterStoreListHome.MyViewHolder target;

  /**
   * Each findRequiredViewAsType call throws if the id is missing from the row layout or the view
   * is not the requested class. The quoted field name is used in that error message, so a layout
   * change that drops a view fails here rather than in onBindViewHolder.
   */
  public Ds_AdapterStoreListHome$MyViewHolder_ViewBinding(Ds_AdapterStoreListHome.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvStoreStatus = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_status, "field 'tvStoreStatus'", TextView.class);
    target.tvOfferHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_offer_home, "field 'tvOfferHome'", TextView.class);
    target.tvStoreNameHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_name_home, "field 'tvStoreNameHome'", TextView.class);
    target.tvStoreCat1 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_cat1, "field 'tvStoreCat1'", TextView.class);
    target.tvStoreCat2 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_cat2, "field 'tvStoreCat2'", TextView.class);
    target.tvStoreCat3 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_cat3, "field 'tvStoreCat3'", TextView.class);
    target.tvStoreRatingHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_rating_home, "field 'tvStoreRatingHome'", TextView.class);
    target.tvMinOrderAmount = Utils.findRequiredViewAsType(source, R.id.ds_tv_min_order_amount_home, "field 'tvMinOrderAmount'", TextView.class);
    target.tvResDeliveryTimeHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_res_delivery_time_home, "field 'tvResDeliveryTimeHome'", TextView.class);
    target.ivStoreStatus = Utils.findRequiredViewAsType(source, R.id.ds_iv_store_status, "field 'ivStoreStatus'", ImageView.class);
    target.ivPercentageOfferHome = Utils.findRequiredViewAsType(source, R.id.ds_iv_percentage_offer_home, "field 'ivPercentageOfferHome'", ImageView.class);
    target.cardStoreListHome = Utils.findRequiredViewAsType(source, R.id.ds_card_store_list_home, "field 'cardStoreListHome'", CardView.class);
    target.ivStoreProfile = Utils.findRequiredViewAsType(source, R.id.ds_iv_store_profile, "field 'ivStoreProfile'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local variable and the field is nulled before the views are
    // cleared. A second unbind() call therefore sees null and throws instead of silently running
    // twice.
    Ds_AdapterStoreListHome.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer references any row view, so using it for
    // binding would hit null fields.
    target.tvStoreStatus = null;
    target.tvOfferHome = null;
    target.tvStoreNameHome = null;
    target.tvStoreCat1 = null;
    target.tvStoreCat2 = null;
    target.tvStoreCat3 = null;
    target.tvStoreRatingHome = null;
    target.tvMinOrderAmount = null;
    target.tvResDeliveryTimeHome = null;
    target.ivStoreStatus = null;
    target.ivPercentageOfferHome = null;
    target.cardStoreListHome = null;
    target.ivStoreProfile = null;
  }
}
