/*
 * Connects the checkout screen's views to the activity's fields and sends clicks on ten views to
 * one handler, onViewClicked. The views cover store details, cart items, charges, promo code,
 * address, delivery and payment options, and the confirm buttons. One constructor pass performs
 * all lookups, casts and listener registrations. Views that get listeners are also held in this
 * binding's own fields, so unbind can null every activity field and detach each listener. unbind
 * may run only once per binding instance.
 */
package com.jaldetro.user.delivery_service.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class Ds_CheckOutActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as already cleared.
   */
  private Ds_CheckOutActivity target;

  /**
   * Each view7f field keeps a clicked view so unbind can clear its listener; the schedule-confirm
   * view has no activity field, so its field here is the only reference the binding keeps to it.
   */
  private View view7f090227;

  private View view7f090229;

  private View view7f090226;

  private View view7f090218;

  private View view7f09023f;

  private View view7f090201;

  private View view7f0900ec;

  private View view7f0901a0;

  private View view7f090351;

  private View view7f090279;

  /**
   * Looks up views under the window's decor view, which only contains the checkout layout once the
   * activity has set its content view; calling it earlier makes the first required lookup throw.
   */
  public Ds_CheckOutActivity_ViewBinding(Ds_CheckOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Ds_CheckOutActivity_ViewBinding(final Ds_CheckOutActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of a different class throws an IllegalStateException naming the
    // quoted field, so every view listed here must exist in the checkout layout with the stated
    // type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.dsIvServiceCateCO = Utils.findRequiredViewAsType(source, R.id.ds_iv_service_cate_CO, "field 'dsIvServiceCateCO'", ImageView.class);
    target.dsTvServiceCateNameCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_service_cate_name_CO, "field 'dsTvServiceCateNameCO'", TextView.class);
    target.dsIvStoreImgCO = Utils.findRequiredViewAsType(source, R.id.ds_iv_store_img_CO, "field 'dsIvStoreImgCO'", ImageView.class);
    target.dsTvStoreNameCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_name_CO, "field 'dsTvStoreNameCO'", TextView.class);
    target.dsTvRatingCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_rating_CO, "field 'dsTvRatingCO'", TextView.class);
    target.dsRvCartItemCO = Utils.findRequiredViewAsType(source, R.id.ds_rv_cart_item_CO, "field 'dsRvCartItemCO'", RecyclerView.class);
    target.dsTvItemTotalAmountCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_item_total_amount_CO, "field 'dsTvItemTotalAmountCO'", TextView.class);
    target.dsTvDeliveryChargesAmountCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_charges_amount_CO, "field 'dsTvDeliveryChargesAmountCO'", TextView.class);
    target.tvDeliveryCharges = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_charges_CO, "field 'tvDeliveryCharges'", TextView.class);
    target.dsTvPackingChargesAmountCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_packing_charges_amount_CO, "field 'dsTvPackingChargesAmountCO'", TextView.class);
    target.tvPackingCharges = Utils.findRequiredViewAsType(source, R.id.ds_tv_pac_charges_CO, "field 'tvPackingCharges'", TextView.class);
    target.tvOfferDiscount = Utils.findRequiredViewAsType(source, R.id.ds_tv_offer_discount_CO, "field 'tvOfferDiscount'", TextView.class);
    target.dsTvOfferDiscountAmountCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_offer_discount_amount_CO, "field 'dsTvOfferDiscountAmountCO'", TextView.class);
    target.dsEdtDeliveryAdditionRemark = Utils.findRequiredViewAsType(source, R.id.ds_edt_delivery_addition_remark, "field 'dsEdtDeliveryAdditionRemark'", EditText.class);
    target.dsCardDeliveryPrescription = Utils.findRequiredViewAsType(source, R.id.ds_card_delivery_prescription, "field 'dsCardDeliveryPrescription'", CardView.class);
    target.dsIvPrescription = Utils.findRequiredViewAsType(source, R.id.ds_iv_prescription, "field 'dsIvPrescription'", ImageView.class);
    // Views that are both stored and clickable are found once, cast into the activity field, then
    // given the listener, so the field and the click source are the same object.
    view = Utils.findRequiredView(source, R.id.ds_tv_change_prescription_upload, "field 'dsTvChangePrescriptionUpload' and method 'onViewClicked'");
    target.dsTvChangePrescriptionUpload = Utils.castView(view, R.id.ds_tv_change_prescription_upload, "field 'dsTvChangePrescriptionUpload'", TextView.class);
    view7f090227 = view;
    // The debouncing listener drops clicks that arrive before the main thread has re-enabled
    // clicking, which keeps a double tap on a button like confirm order from reaching
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onViewClicked with the clicked view, so the activity
        // must branch on that view to decide whether it was the prescription, address, promo,
        // payment, back or confirm view.
        target.onViewClicked(p0);
      }
    });
    target.dsTvPromoCodeApplyCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_promo_code_apply_CO, "field 'dsTvPromoCodeApplyCO'", TextView.class);
    target.dsTvPromoCodeApplyAmountCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_promo_code_apply_amount_CO, "field 'dsTvPromoCodeApplyAmountCO'", TextView.class);
    target.dsTvTaxAmountCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_tax_amount_CO, "field 'dsTvTaxAmountCO'", TextView.class);
    target.dsTvTaxCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_tax_CO, "field 'dsTvTaxCO'", TextView.class);
    target.dsTvTotalPayAmountCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_total_pay_amount_CO, "field 'dsTvTotalPayAmountCO'", TextView.class);
    target.dsTvAddressCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_address_CO, "field 'dsTvAddressCO'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ds_tv_confirm_order_EC, "field 'dsTvConfirmOrderEC' and method 'onViewClicked'");
    target.dsTvConfirmOrderEC = Utils.castView(view, R.id.ds_tv_confirm_order_EC, "field 'dsTvConfirmOrderEC'", TextView.class);
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_tv_change_address_btn_CO, "field 'tvChangeAddressBtn' and method 'onViewClicked'");
    target.tvChangeAddressBtn = Utils.castView(view, R.id.ds_tv_change_address_btn_CO, "field 'tvChangeAddressBtn'", TextView.class);
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_tv_add_address_btn_CO, "field 'tvAddAddressBtn' and method 'onViewClicked'");
    target.tvAddAddressBtn = Utils.castView(view, R.id.ds_tv_add_address_btn_CO, "field 'tvAddAddressBtn'", TextView.class);
    view7f090218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cash, driver, card and wallet radio buttons and the delivery-type group are bound as
    // fields only, without listeners, so the activity has to read their checked state itself.
    target.dsRadioCashCO = Utils.findRequiredViewAsType(source, R.id.ds_radio_cash_CO, "field 'dsRadioCashCO'", RadioButton.class);
    target.radioByDriver = Utils.findRequiredViewAsType(source, R.id.ds_radio_by_driver, "field 'radioByDriver'", RadioButton.class);
    target.radioGroupDeliveryType = Utils.findRequiredViewAsType(source, R.id.ds_radio_group_delivery_type, "field 'radioGroupDeliveryType'", RadioGroup.class);
    target.cardAddress = Utils.findRequiredViewAsType(source, R.id.card_address, "field 'cardAddress'", CardView.class);
    target.cardTakeWay = Utils.findRequiredViewAsType(source, R.id.card_take_way, "field 'cardTakeWay'", CardView.class);
    target.dsRadioCardCO = Utils.findRequiredViewAsType(source, R.id.ds_radio_card_CO, "field 'dsRadioCardCO'", RadioButton.class);
    target.dsRadioWalletCO = Utils.findRequiredViewAsType(source, R.id.ds_radio_wallet_CO, "field 'dsRadioWalletCO'", RadioButton.class);
    // The listener goes on the payment RadioGroup view itself as a click listener, so
    // onViewClicked receives the group rather than the RadioButton that was checked, and
    // checked-state changes are not reported through this binding.
    view = Utils.findRequiredView(source, R.id.ds_radio_group_payment_type_CO, "field 'radioGroupPaymentType' and method 'onViewClicked'");
    target.radioGroupPaymentType = Utils.castView(view, R.id.ds_radio_group_payment_type_CO, "field 'radioGroupPaymentType'", RadioGroup.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clMainLayout = Utils.findRequiredViewAsType(source, R.id.ds_cl_main_layout_CO, "field 'clMainLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ds_tv_edit_cart_btn_CO, "field 'tvEditCartBtn' and method 'onViewClicked'");
    target.tvEditCartBtn = Utils.castView(view, R.id.ds_tv_edit_cart_btn_CO, "field 'tvEditCartBtn'", TextView.class);
    view7f09023f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dsNsFullContentCO = Utils.findRequiredViewAsType(source, R.id.ds_ns_full_content_CO, "field 'dsNsFullContentCO'", NestedScrollView.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    // The back control is cast to ImageView here; if the layout's btn_toolbar_back view is not an
    // ImageView, the cast throws at bind time.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'ibBackBtn' and method 'onViewClicked'");
    target.ibBackBtn = Utils.castView(view, R.id.btn_toolbar_back, "field 'ibBackBtn'", ImageView.class);
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The promo-code card is both stored and clickable, and the separate remove-promo image below
    // has its own listener, so both reach onViewClicked with different views.
    view = Utils.findRequiredView(source, R.id.ds_card_apply_promo_code_CO, "field 'cardApplyPromoCodeCO' and method 'onViewClicked'");
    target.cardApplyPromoCodeCO = Utils.castView(view, R.id.ds_card_apply_promo_code_CO, "field 'cardApplyPromoCodeCO'", CardView.class);
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApplyPromoCodeTitleCO = Utils.findRequiredViewAsType(source, R.id.tvApplyPromoCodeTitleCO, "field 'tvApplyPromoCodeTitleCO'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRemovePromoCodeCO, "field 'ivRemovePromoCodeCO' and method 'onViewClicked'");
    target.ivRemovePromoCodeCO = Utils.castView(view, R.id.ivRemovePromoCodeCO, "field 'ivRemovePromoCodeCO'", ImageView.class);
    view7f090351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrowPromoCodeCO = Utils.findRequiredViewAsType(source, R.id.ivArrowPromoCodeCO, "field 'ivArrowPromoCodeCO'", ImageView.class);
    // Only the listener is bound for schedule confirm; the activity gets no field for this view,
    // and view7f090279 is the sole reference used to detach it.
    view = Utils.findRequiredView(source, R.id.ds_tv_schedule_confirm_order_EC, "method 'onViewClicked'");
    view7f090279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Ds_CheckOutActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every listed activity field is null, so activity code that touches
    // them after unbind gets a NullPointerException.
    target.tvToolbarTitle = null;
    target.dsIvServiceCateCO = null;
    target.dsTvServiceCateNameCO = null;
    target.dsIvStoreImgCO = null;
    target.dsTvStoreNameCO = null;
    target.dsTvRatingCO = null;
    target.dsRvCartItemCO = null;
    target.dsTvItemTotalAmountCO = null;
    target.dsTvDeliveryChargesAmountCO = null;
    target.tvDeliveryCharges = null;
    target.dsTvPackingChargesAmountCO = null;
    target.tvPackingCharges = null;
    target.tvOfferDiscount = null;
    target.dsTvOfferDiscountAmountCO = null;
    target.dsEdtDeliveryAdditionRemark = null;
    target.dsCardDeliveryPrescription = null;
    target.dsIvPrescription = null;
    target.dsTvChangePrescriptionUpload = null;
    target.dsTvPromoCodeApplyCO = null;
    target.dsTvPromoCodeApplyAmountCO = null;
    target.dsTvTaxAmountCO = null;
    target.dsTvTaxCO = null;
    target.dsTvTotalPayAmountCO = null;
    target.dsTvAddressCO = null;
    target.dsTvConfirmOrderEC = null;
    target.tvChangeAddressBtn = null;
    target.tvAddAddressBtn = null;
    target.dsRadioCashCO = null;
    target.radioByDriver = null;
    target.radioGroupDeliveryType = null;
    target.cardAddress = null;
    target.cardTakeWay = null;
    target.dsRadioCardCO = null;
    target.dsRadioWalletCO = null;
    target.radioGroupPaymentType = null;
    target.clMainLayout = null;
    target.tvEditCartBtn = null;
    target.dsNsFullContentCO = null;
    target.rlProgressbarFull = null;
    target.ibBackBtn = null;
    target.cardApplyPromoCodeCO = null;
    target.tvApplyPromoCodeTitleCO = null;
    target.ivRemovePromoCodeCO = null;
    target.ivArrowPromoCodeCO = null;

    // Clearing each stored view's listener drops the anonymous listeners that capture the
    // activity, and nulling the fields releases the views held by this binding.
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f090218.setOnClickListener(null);
    view7f090218 = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f09023f.setOnClickListener(null);
    view7f09023f = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f090351.setOnClickListener(null);
    view7f090351 = null;
    view7f090279.setOnClickListener(null);
    view7f090279 = null;
  }
}
