/*
 * Declares the typed handle for the loading-placeholder layout, which exposes only its
 * ShimmerFrameLayout. It also offers factories that inflate R.layout.custom_shimmer_layout or wrap
 * an already-inflated view. The concrete subclass supplies the shimmer view through the protected
 * constructor. In the product list this binding is reached as the included layoutShimmer.
 */
package com.jaldetro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldetro.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class CustomShimmerLayoutBinding extends ViewDataBinding {
  /**
   * The only view exposed publicly; the layout's root and inner container stay private to the
   * subclass.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * The subclass passes 0 as _localFieldCount because it observes no fields.
   */
  protected CustomShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerView = shimmerView;
  }

  @NonNull
  public static CustomShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to root.
    return ViewDataBinding.<CustomShimmerLayoutBinding>inflateInternal(inflater, R.layout.custom_shimmer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<CustomShimmerLayoutBinding>inflateInternal(inflater, R.layout.custom_shimmer_layout, null, false, component);
  }

  public static CustomShimmerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomShimmerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a custom_shimmer_layout hierarchy; the base result is cast to this
    // type.
    return (CustomShimmerLayoutBinding)bind(component, view, R.layout.custom_shimmer_layout);
  }
}
