/*
 * Binds the add-product screen's views from the activity's layout into the activity's fields and
 * routes clicks on five views to the activity's single onViewClicked handler. The constructor runs
 * every lookup and listener registration in one pass. The binding keeps the activity and each
 * clicked view in its own fields until unbind. unbind then nulls the activity fields and detaches
 * the listeners. It must be called once only, after which the binding is unusable.
 */
package com.jaldetro.user.delivery_service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class Ds_AddProductActivity_ViewBinding implements Unbinder {
  private Ds_AddProductActivity target;

  /**
   * Each view7f field holds a view that received a click listener so unbind can detach it later;
   * for the minus, plus, add-item and back views these are the binding's only handle, since no
   * activity field is assigned for them.
   */
  private View view7f090204;

  private View view7f0901cc;

  private View view7f0901d6;

  private View view7f09062e;

  private View view7f0900ec;

  /**
   * Searches the window's decor view, so it must run after the activity has set its content view,
   * otherwise the required lookups below find nothing and throw.
   */
  public Ds_AddProductActivity_ViewBinding(Ds_AddProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Ds_AddProductActivity_ViewBinding(final Ds_AddProductActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException built from the quoted description if
    // the id is missing from the layout or the view is not of the given class, so a layout edit
    // that drops or retypes one of these views fails here at startup.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.dsTvProductNameAP = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_name_AP, "field 'dsTvProductNameAP'", TextView.class);
    target.dsIvVegNonAP = Utils.findRequiredViewAsType(source, R.id.ds_iv_veg_non_AP, "field 'dsIvVegNonAP'", ImageView.class);
    target.dsTvVegNonAP = Utils.findRequiredViewAsType(source, R.id.ds_tv_veg_non_AP, "field 'dsTvVegNonAP'", TextView.class);
    target.dsTvProductPriceAP = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_price_AP, "field 'dsTvProductPriceAP'", TextView.class);
    target.dsTvDiscountPriceAP = Utils.findRequiredViewAsType(source, R.id.ds_tv_discount_price_AP, "field 'dsTvDiscountPriceAP'", TextView.class);
    target.dsTvProductDescAP = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_desc_AP, "field 'dsTvProductDescAP'", TextView.class);
    target.dsTvProductSizeAP = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_size_AP, "field 'dsTvProductSizeAP'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_AP, "field 'tvTotalAmount'", TextView.class);
    target.clBottomAddProduct = Utils.findRequiredViewAsType(source, R.id.cl_bottom_add_product, "field 'clBottomAddProduct'", ConstraintLayout.class);
    target.clVegNon = Utils.findRequiredViewAsType(source, R.id.ds_cl_veg_non_AP, "field 'clVegNon'", ConstraintLayout.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    // The cart-detail view is looked up once and reused both for the field cast and for the click
    // listener, so the field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.ds_rl_cart_detail_AP, "field 'dsRlCartDetailAP' and method 'onViewClicked'");
    target.dsRlCartDetailAP = Utils.castView(view, R.id.ds_rl_cart_detail_AP, "field 'dsRlCartDetailAP'", RelativeLayout.class);
    view7f090204 = view;
    // ButterKnife's debouncing listener ignores a further click that lands before the main thread
    // runs the re-enable it posts, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding calls the same onViewClicked with the clicked view, so
        // the activity has to tell the buttons apart from that view argument.
        target.onViewClicked(p0);
      }
    });
    target.tvCartTotalSizeAmount = Utils.findRequiredViewAsType(source, R.id.ds_tv_cart_total_size_amount_AP, "field 'tvCartTotalSizeAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ds_iv_minus_AP, "method 'onViewClicked'");
    view7f0901cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_iv_plus_AP, "method 'onViewClicked'");
    view7f0901d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_item, "method 'onViewClicked'");
    view7f09062e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Ds_AddProductActivity target = this.target;
    // Nulling target before clearing makes a second unbind throw instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.dsTvProductNameAP = null;
    target.dsIvVegNonAP = null;
    target.dsTvVegNonAP = null;
    target.dsTvProductPriceAP = null;
    target.dsTvDiscountPriceAP = null;
    target.dsTvProductDescAP = null;
    target.dsTvProductSizeAP = null;
    target.tvTotalAmount = null;
    target.clBottomAddProduct = null;
    target.clVegNon = null;
    target.ivProduct = null;
    target.rlProgressbarFull = null;
    target.dsRlCartDetailAP = null;
    target.tvCartTotalSizeAmount = null;

    // Detaching the listeners releases the anonymous listeners that capture the activity, so the
    // views no longer hold a path back to it.
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
    view7f0901cc.setOnClickListener(null);
    view7f0901cc = null;
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
    view7f09062e.setOnClickListener(null);
    view7f09062e = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
