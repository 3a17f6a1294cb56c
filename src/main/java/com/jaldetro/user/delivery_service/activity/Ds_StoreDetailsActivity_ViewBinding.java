/*
 * Resolves every view the store page uses from one root and writes each into the activity's
 * fields, so they are usable as soon as the constructor returns. The cart bar and the cart detail
 * panel are both stored fields and click targets. The back arrow, the bottom category button and
 * the search button are click-only and are referenced only from this binding. Each listener passes
 * the clicked view, so a single handler can branch on its id. unbind reverses the work: it clears
 * the activity fields first, then detaches and drops the five listener views.
 */
package com.jaldetro.user.delivery_service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jaldetro.user.delivery_service.customView.MyCheckBox;
import com.jaldetro.user.delivery_service.customView.StoreCardImageView;

/**
 * Binds the store page's views and its five click targets, which all go to onViewClicked.
 */
public class Ds_StoreDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it once, then nulls it, which makes a
   * repeated unbind fail fast.
   */
  private Ds_StoreDetailsActivity target;

  /**
   * The five view fields below exist only so that unbind can remove the listener from each click
   * target, including the three that have no activity field.
   */
  private View view7f090264;

  private View view7f09027f;

  private View view7f090260;

  private View view7f09027c;

  private View view7f090263;

  public Ds_StoreDetailsActivity_ViewBinding(Ds_StoreDetailsActivity target) {
    // Binding an activity uses its decor view as the root, so any id inside the window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a wrong class aborts construction with an
   * exception quoting the field text, so a layout change must keep all these ids and classes.
   */
  public Ds_StoreDetailsActivity_ViewBinding(final Ds_StoreDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The type check passes only if the layout declares StoreCardImageView here, or a subclass of
    // it; the same holds for MyCheckBox below.
    target.dsCardStoreImg = Utils.findRequiredViewAsType(source, R.id.ds_card_store_img_SD, "field 'dsCardStoreImg'", StoreCardImageView.class);
    target.ivOfferPercentage = Utils.findRequiredViewAsType(source, R.id.ds_iv_offer_percentage_SD, "field 'ivOfferPercentage'", ImageView.class);
    target.dsTvStoreOfferSD = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_offer_SD, "field 'dsTvStoreOfferSD'", TextView.class);
    target.dsTvStoreNameSD = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_name_SD, "field 'dsTvStoreNameSD'", TextView.class);
    target.dsTvStoreRatingSD = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_rating_SD, "field 'dsTvStoreRatingSD'", TextView.class);
    target.dsTvStoreMinOrderSD = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_min_order_SD, "field 'dsTvStoreMinOrderSD'", TextView.class);
    target.dsTvStoreOpeningHourSD = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_opening_hour_SD, "field 'dsTvStoreOpeningHourSD'", TextView.class);
    target.dsTvStoreDeliveryTimeSD = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_delivery_time_SD, "field 'dsTvStoreDeliveryTimeSD'", TextView.class);
    target.dsTvStoreDescSD = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_desc_SD, "field 'dsTvStoreDescSD'", TextView.class);
    target.dsIvVegNonVegSD = Utils.findRequiredViewAsType(source, R.id.ds_iv_veg_non_veg_SD, "field 'dsIvVegNonVegSD'", ImageView.class);
    target.dsCheckOnlyVegSD = Utils.findRequiredViewAsType(source, R.id.ds_check_only_veg_SD, "field 'dsCheckOnlyVegSD'", MyCheckBox.class);
    target.dsTvProductsOrCuisineSD = Utils.findRequiredViewAsType(source, R.id.ds_tv_products_or_cuisine_SD, "field 'dsTvProductsOrCuisineSD'", TextView.class);
    target.dsRvStoreProductSD = Utils.findRequiredViewAsType(source, R.id.ds_rv_store_product_SD, "field 'dsRvStoreProductSD'", RecyclerView.class);
    // The view is found once and then cast, so one instance is both the activity's rlCart field
    // and a click target; the description names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.ds_rl_cart_SD, "field 'rlCart' and method 'onViewClicked'");
    target.rlCart = Utils.castView(view, R.id.ds_rl_cart_SD, "field 'rlCart'", RelativeLayout.class);
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so that onViewClicked(View) can switch on its id; all five
        // listeners call the same method.
        target.onViewClicked(p0);
      }
    });
    target.dsRlFullContentSD = Utils.findRequiredViewAsType(source, R.id.ds_rl_full_content_SD, "field 'dsRlFullContentSD'", RelativeLayout.class);
    target.tvBottomProductBtn = Utils.findRequiredViewAsType(source, R.id.ds_tv_bottom_product_btn_SD, "field 'tvBottomProductBtn'", TextView.class);
    target.ivBottomProductBtn = Utils.findRequiredViewAsType(source, R.id.ds_iv_bottom_product_btn_SD, "field 'ivBottomProductBtn'", ImageView.class);
    // The same ll_noData and tv_notDataMessage ids are bound in the search and tracking bindings,
    // so each screen's layout must contain them.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    // Same lookup-then-cast pattern as the cart bar: the detail panel is both a field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.ds_rl_cart_detail_SD, "field 'dsRlCartDetailSD' and method 'onViewClicked'");
    target.dsRlCartDetailSD = Utils.castView(view, R.id.ds_rl_cart_detail_SD, "field 'dsRlCartDetailSD'", RelativeLayout.class);
    view7f09027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCartTotalSizeAmount = Utils.findRequiredViewAsType(source, R.id.ds_tv_cart_total_size_amount_SD, "field 'tvCartTotalSizeAmount'", TextView.class);
    target.dsTvStoreProductCate1 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_product_cate_1, "field 'dsTvStoreProductCate1'", TextView.class);
    target.dsTvStoreProductCate2 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_product_cate_2, "field 'dsTvStoreProductCate2'", TextView.class);
    target.dsTvStoreProductCate3 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_product_cate_3, "field 'dsTvStoreProductCate3'", TextView.class);
    target.dsTvStoreProductCate4 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_product_cate_4, "field 'dsTvStoreProductCate4'", TextView.class);
    // Bound as the AndroidX SearchView; a platform SearchView in the layout would fail the class
    // check.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.dsTvStoreNameToolbarDS = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_name_toolbar_DS, "field 'dsTvStoreNameToolbarDS'", TextView.class);
    target.tvCartTotalItemToolbar = Utils.findRequiredViewAsType(source, R.id.ds_tv_cart_total_item_toolbar_SD, "field 'tvCartTotalItemToolbar'", TextView.class);
    target.dsTvStoreProductCate5 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_product_cate_5, "field 'dsTvStoreProductCate5'", TextView.class);
    target.dsTvStoreProductCate6 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_product_cate_6, "field 'dsTvStoreProductCate6'", TextView.class);
    target.dsNestedScroll = Utils.findRequiredViewAsType(source, R.id.ds_nested_scroll_SD, "field 'dsNestedScroll'", NestedScrollView.class);
    target.llStoreDetailTop = Utils.findRequiredViewAsType(source, R.id.ds_ll_store_detail_top, "field 'llStoreDetailTop'", LinearLayout.class);
    // ShimmerFrameLayout comes from the Facebook shimmer library and is bound like any other view.
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    // Click-only: the back arrow gets no activity field, so the stored view is the only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.ds_iv_back_SD, "method 'onViewClicked'");
    view7f090260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only as well; the bottom product button's text and icon are bound separately above as
    // fields.
    view = Utils.findRequiredView(source, R.id.ds_tv_product_cate_bottom_btn_SD, "method 'onViewClicked'");
    view7f09027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the five click targets; its stored view is released in unbind along with the others.
    view = Utils.findRequiredView(source, R.id.ds_ib_search_product_SD, "method 'onViewClicked'");
    view7f090263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a failure
    // part-way still leaves the binding marked as cleared.
    Ds_StoreDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps the activity from holding views once the binding is
    // released.
    target.dsCardStoreImg = null;
    target.ivOfferPercentage = null;
    target.dsTvStoreOfferSD = null;
    target.dsTvStoreNameSD = null;
    target.dsTvStoreRatingSD = null;
    target.dsTvStoreMinOrderSD = null;
    target.dsTvStoreOpeningHourSD = null;
    target.dsTvStoreDeliveryTimeSD = null;
    target.dsTvStoreDescSD = null;
    target.dsIvVegNonVegSD = null;
    target.dsCheckOnlyVegSD = null;
    target.dsTvProductsOrCuisineSD = null;
    target.dsRvStoreProductSD = null;
    target.rlCart = null;
    target.dsRlFullContentSD = null;
    target.tvBottomProductBtn = null;
    target.ivBottomProductBtn = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;
    target.dsRlCartDetailSD = null;
    target.tvCartTotalSizeAmount = null;
    target.dsTvStoreProductCate1 = null;
    target.dsTvStoreProductCate2 = null;
    target.dsTvStoreProductCate3 = null;
    target.dsTvStoreProductCate4 = null;
    target.searchView = null;
    target.dsTvStoreNameToolbarDS = null;
    target.tvCartTotalItemToolbar = null;
    target.dsTvStoreProductCate5 = null;
    target.dsTvStoreProductCate6 = null;
    target.dsNestedScroll = null;
    target.llStoreDetailTop = null;
    target.shimmerView = null;

    // Each anonymous listener captured target, so removing it stops the views from keeping the
    // activity reachable.
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
  }
}
