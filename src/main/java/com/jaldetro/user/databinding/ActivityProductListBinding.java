/*
 * Declares the typed view references for the product list layout and the static factories that
 * produce them. The inflate overloads inflate R.layout.activity_product_list through
 * ViewDataBinding.inflateInternal, and bind wraps an already-inflated view. Both paths end in the
 * concrete subclass, which fills these final fields through the protected constructor. The two
 * included layouts are exposed as their own binding objects, layoutNoRecord and layoutShimmer,
 * rather than as plain views, and their inner views are reached through them.
 */
package com.jaldetro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.customView.MyCheckBox;

public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final MyCheckBox cbVegOnly;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView dsIvCartSD;

  @NonNull
  public final ConstraintLayout dsRlToolbarSD;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchText;

  @NonNull
  public final ImageView ivVegIcon;

  /**
   * Holds the included empty-state layout as a nested binding, not a View; its icon and message
   * are reached through this object.
   */
  @NonNull
  public final CustomNoRecordBinding layoutNoRecord;

  /**
   * Nested binding for the included shimmer layout, which exposes its ShimmerFrameLayout.
   */
  @NonNull
  public final CustomShimmerLayoutBinding layoutShimmer;

  @NonNull
  public final LinearLayout llVeg;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final RelativeLayout rlCartDetailBottom;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final SearchView svProductList;

  @NonNull
  public final TextView tvProductCategoryName;

  @NonNull
  public final TextView tvProductOrCuisine;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTotalAmountCartBottom;

  @NonNull
  public final View viewBottomSheetBgDS;

  /**
   * _localFieldCount is the number of observed local fields handed to ViewDataBinding. The
   * subclass passes 2, one for each included binding.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyCheckBox cbVegOnly, ConstraintLayout clMain, ImageView dsIvCartSD,
      ConstraintLayout dsRlToolbarSD, ImageView ivBack, ImageView ivSearchText,
      ImageView ivVegIcon, CustomNoRecordBinding layoutNoRecord,
      CustomShimmerLayoutBinding layoutShimmer, LinearLayout llVeg, ProgressBar pbLoadMore,
      RelativeLayout rlCartDetailBottom, RecyclerView rvProductList, SearchView svProductList,
      TextView tvProductCategoryName, TextView tvProductOrCuisine, TextView tvToolbarTitle,
      TextView tvTotalAmountCartBottom, View viewBottomSheetBgDS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbVegOnly = cbVegOnly;
    this.clMain = clMain;
    this.dsIvCartSD = dsIvCartSD;
    this.dsRlToolbarSD = dsRlToolbarSD;
    this.ivBack = ivBack;
    this.ivSearchText = ivSearchText;
    this.ivVegIcon = ivVegIcon;
    this.layoutNoRecord = layoutNoRecord;
    this.layoutShimmer = layoutShimmer;
    this.llVeg = llVeg;
    this.pbLoadMore = pbLoadMore;
    this.rlCartDetailBottom = rlCartDetailBottom;
    this.rvProductList = rvProductList;
    this.svProductList = svProductList;
    this.tvProductCategoryName = tvProductCategoryName;
    this.tvProductOrCuisine = tvProductOrCuisine;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalAmountCartBottom = tvTotalAmountCartBottom;
    this.viewBottomSheetBgDS = viewBottomSheetBgDS;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set in DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated hierarchy is
    // also added to root.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    // view must be the root of a hierarchy inflated from activity_product_list, since the lookup
    // below is keyed to that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout, which is cast to this type.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
