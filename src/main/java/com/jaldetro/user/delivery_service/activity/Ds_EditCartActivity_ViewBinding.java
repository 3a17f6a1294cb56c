/*
 * Connects the edit-cart activity to its layout: the constructor looks up each annotated view by
 * id, casts it into the matching field, and hooks the back and confirm-order views to
 * onViewClicked. It keeps the target and both clickable views so that unbind can null the fields
 * and detach the listeners, which can be done only once.
 */
package com.jaldetro.user.delivery_service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.customView.StoreCardImageView;

public class Ds_EditCartActivity_ViewBinding implements Unbinder {
  private Ds_EditCartActivity target;

  private View view2131296492;

  private View view2131296809;

  /**
   * Uses the window's decor view as the root, so every id is searched in the activity's whole view
   * tree.
   */
  public Ds_EditCartActivity_ViewBinding(Ds_EditCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Ds_EditCartActivity_ViewBinding(final Ds_EditCartActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, naming the field in
    // the message.
    target.cardStoreImg = Utils.findRequiredViewAsType(source, R.id.ds_card_store_img_EC, "field 'cardStoreImg'", StoreCardImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.dsTvStoreNameEC = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_name_EC, "field 'dsTvStoreNameEC'", TextView.class);
    target.dsTvStoreAddressEC = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_address_EC, "field 'dsTvStoreAddressEC'", TextView.class);
    target.dsRvProductsEC = Utils.findRequiredViewAsType(source, R.id.ds_rv_products_EC, "field 'dsRvProductsEC'", RecyclerView.class);
    target.dsTvProductTotalAmountEC = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_total_amount_EC, "field 'dsTvProductTotalAmountEC'", TextView.class);
    target.clEmptyCart = Utils.findRequiredViewAsType(source, R.id.ds_cl_empty_cart_EC, "field 'clEmptyCart'", ConstraintLayout.class);
    target.clFullContent = Utils.findRequiredViewAsType(source, R.id.ds_cl_full_content_EC, "field 'clFullContent'", ConstraintLayout.class);
    target.clMainLayout = Utils.findRequiredViewAsType(source, R.id.ds_cl_main_layout_EC, "field 'clMainLayout'", ConstraintLayout.class);
    target.ivEmptyCart = Utils.findRequiredViewAsType(source, R.id.ds_iv_empty_cart_EC, "field 'ivEmptyCart'", ImageView.class);
    // Both clickable views route to the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view2131296492 = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_tv_confirm_order_EC, "method 'onViewClicked'");
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Ds_EditCartActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardStoreImg = null;
    target.tvToolbarTitle = null;
    target.dsTvStoreNameEC = null;
    target.dsTvStoreAddressEC = null;
    target.dsRvProductsEC = null;
    target.dsTvProductTotalAmountEC = null;
    target.clEmptyCart = null;
    target.clFullContent = null;
    target.clMainLayout = null;
    target.ivEmptyCart = null;

    // Listeners are removed so that the views no longer refer back to the activity.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
  }
}
