/*
 * Binds Sp_ConfirmOrderActivity's fields to views in its layout by id. It routes four clickable
 * views to the activity's onClick: back, sp_tv_book_now_SP, sp_tv_schedule_later_SP and
 * sp_card_apply_promo_code_CO. Binding has to happen after the layout is set, because every lookup
 * is required and throws if the id is absent or the view has another type. unbind reverses it: it
 * nulls target first, clears each view field, then detaches and forgets each click view; calling
 * it twice throws.
 */
package com.jaldetro.user.service_provider.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the activity only until unbind; a null target marks the binding as cleared.
 */
public class Sp_ConfirmOrderActivity_ViewBinding implements Unbinder {
  private Sp_ConfirmOrderActivity target;

  /**
   * These four keep the views that got click listeners, only so unbind can detach them.
   */
  private View view7f0900ec;

  private View view7f09052b;

  private View view7f09055e;

  private View view7f0904f9;

  @UiThread
  public Sp_ConfirmOrderActivity_ViewBinding(Sp_ConfirmOrderActivity target) {
    // The decor view contains the content view, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Sp_ConfirmOrderActivity_ViewBinding(final Sp_ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each call finds the view by id and casts it; the string names the field in the error a
    // missing or mistyped view raises.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    target.spIvCateIconCYO = Utils.findRequiredViewAsType(source, R.id.sp_iv_cate_icon_CYO, "field 'spIvCateIconCYO'", ImageView.class);
    target.spTvCateNameCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_CateName_CYO, "field 'spTvCateNameCYO'", TextView.class);
    target.spIvServiceProviderProfileCYO = Utils.findRequiredViewAsType(source, R.id.sp_iv_service_provider_profile_OD, "field 'spIvServiceProviderProfileCYO'", ImageView.class);
    target.spTvServiceProviderNameCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_serviceProviderName_CYO, "field 'spTvServiceProviderNameCYO'", TextView.class);
    target.spTvLocDistanceCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_loc_distance_CYO, "field 'spTvLocDistanceCYO'", TextView.class);
    // Bound as a TextView, so the activity field must accept a TextView.
    target.spIvDeliveriesAddressCYO = Utils.findRequiredViewAsType(source, R.id.sp_iv_deliveriesAddress_CYO, "field 'spIvDeliveriesAddressCYO'", TextView.class);
    target.spTvSubTotalValueCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_subTotal_value_CYO, "field 'spTvSubTotalValueCYO'", TextView.class);
    target.spTvDiscountCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_discount_CYO, "field 'spTvDiscountCYO'", TextView.class);
    target.spTvDiscountValueCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_discount_value_CYO, "field 'spTvDiscountValueCYO'", TextView.class);
    target.spTvPromoCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_promo_CYO, "field 'spTvPromoCYO'", TextView.class);
    target.spTvPromoValueCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_promo_value_CYO, "field 'spTvPromoValueCYO'", TextView.class);
    target.spTvTaxValueCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_tax_value_CYO, "field 'spTvTaxValueCYO'", TextView.class);
    target.spTvToPayValueCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_toPay_value_CYO, "field 'spTvToPayValueCYO'", TextView.class);
    target.spEdtRemarkCYO = Utils.findRequiredViewAsType(source, R.id.sp_edt_remark_CYO, "field 'spEdtRemarkCYO'", EditText.class);
    // The three payment radio buttons are bound one by one; nothing here groups them or reads
    // their checked state.
    target.spRadioCashCO = Utils.findRequiredViewAsType(source, R.id.sp_radio_cash_CO, "field 'spRadioCashCO'", RadioButton.class);
    target.spRadioCardCO = Utils.findRequiredViewAsType(source, R.id.sp_radio_card_CO, "field 'spRadioCardCO'", RadioButton.class);
    target.spRadioWalletCO = Utils.findRequiredViewAsType(source, R.id.sp_radio_wallet_CO, "field 'spRadioWalletCO'", RadioButton.class);
    target.spRvOrderDetailCYO = Utils.findRequiredViewAsType(source, R.id.sp_rv_Order_detail_CYO, "field 'spRvOrderDetailCYO'", RecyclerView.class);
    target.spNsConfirmOrder = Utils.findRequiredViewAsType(source, R.id.sp_ns_confirm_order, "field 'spNsConfirmOrder'", NestedScrollView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.tvDeliveriesAdditionalAddress = Utils.findRequiredViewAsType(source, R.id.sp_tv_deliveriesAdditionalAddress, "field 'tvDeliveriesAdditionalAddress'", TextView.class);
    target.tvDeliveriesAdditionalAddressText = Utils.findRequiredViewAsType(source, R.id.sp_tv_deliveriesAdditionalAddress_text, "field 'tvDeliveriesAdditionalAddressText'", TextView.class);
    // Click targets that are not fields: each is looked up with findRequiredView and kept in its
    // own field for unbind.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    view7f0900ec = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next loop, so one
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four targets share onClick, which has to tell them apart by the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_tv_book_now_SP, "method 'onClick'");
    view7f09052b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_tv_schedule_later_SP, "method 'onClick'");
    view7f09055e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_card_apply_promo_code_CO, "method 'onClick'");
    view7f0904f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Sp_ConfirmOrderActivity target = this.target;
    // A second unbind throws instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references its views through these fields.
    target.tvToolbarTitle = null;
    target.rlProgressbarFull = null;
    target.spIvCateIconCYO = null;
    target.spTvCateNameCYO = null;
    target.spIvServiceProviderProfileCYO = null;
    target.spTvServiceProviderNameCYO = null;
    target.spTvLocDistanceCYO = null;
    target.spIvDeliveriesAddressCYO = null;
    target.spTvSubTotalValueCYO = null;
    target.spTvDiscountCYO = null;
    target.spTvDiscountValueCYO = null;
    target.spTvPromoCYO = null;
    target.spTvPromoValueCYO = null;
    target.spTvTaxValueCYO = null;
    target.spTvToPayValueCYO = null;
    target.spEdtRemarkCYO = null;
    target.spRadioCashCO = null;
    target.spRadioCardCO = null;
    target.spRadioWalletCO = null;
    target.spRvOrderDetailCYO = null;
    target.spNsConfirmOrder = null;
    target.shimmerView = null;
    target.tvDeliveriesAdditionalAddress = null;
    target.tvDeliveriesAdditionalAddressText = null;

    // Removing listeners drops the anonymous listeners that reference target, cutting the link
    // from each view back to the activity.
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f09052b.setOnClickListener(null);
    view7f09052b = null;
    view7f09055e.setOnClickListener(null);
    view7f09055e = null;
    view7f0904f9.setOnClickListener(null);
    view7f0904f9 = null;
  }
}
