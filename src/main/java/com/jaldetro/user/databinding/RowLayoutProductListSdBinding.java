/*
 * Declares the typed handles for one product row and the static ways to obtain them. A caller
 * either inflates a new row from row_layout_product_list_sd or binds a row view that already
 * exists. Every path goes through ViewDataBinding and returns the binding that the data-binding
 * mapper creates for this layout. The view fields are final, so a binding keeps pointing at the
 * views of one row for its whole life.
 */
package com.jaldetro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldetro.user.R;

/**
 * Typed access to the views of R.layout.row_layout_product_list_sd; cvProduct is the layout's
 * root.
 */
public abstract class RowLayoutProductListSdBinding extends ViewDataBinding {
  /**
   * Each field below is a view from the same inflated row. The subclass passes in each view, and
   * none of them is null.
   */
  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final ImageView ivMinusSD;

  @NonNull
  public final ImageView ivPlusSD;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final TextView tvAddProduct;

  @NonNull
  public final TextView tvProductDiscountPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * The subclass supplies views it has already found in the row. _localFieldCount is the number of
   * observable fields the binding watches, and the subclass passes 0.
   */
  protected RowLayoutProductListSdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvProduct, ImageView ivMinusSD, ImageView ivPlusSD,
      ImageView ivProductImg, TextView tvAddProduct, TextView tvProductDiscountPrice,
      TextView tvProductName, TextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProduct = cvProduct;
    this.ivMinusSD = ivMinusSD;
    this.ivPlusSD = ivPlusSD;
    this.ivProductImg = ivProductImg;
    this.tvAddProduct = tvAddProduct;
    this.tvProductDiscountPrice = tvProductDiscountPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @NonNull
  public static RowLayoutProductListSdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one is set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutProductListSdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, so RecyclerView rows can be
    // inflated without being added to the parent.
    return ViewDataBinding.<RowLayoutProductListSdBinding>inflateInternal(inflater, R.layout.row_layout_product_list_sd, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutProductListSdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutProductListSdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against.
    return ViewDataBinding.<RowLayoutProductListSdBinding>inflateInternal(inflater, R.layout.row_layout_product_list_sd, null, false, component);
  }

  /**
   * For a view that was already inflated from row_layout_product_list_sd, such as a recycled row.
   * The cast in the overload below relies on the view coming from that layout.
   */
  public static RowLayoutProductListSdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayoutProductListSdBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowLayoutProductListSdBinding)bind(component, view, R.layout.row_layout_product_list_sd);
  }
}
