/*
 * Declares the typed handles for the empty-state layout: its icon, its message text and its
 * LinearLayout container. It also offers factories that inflate R.layout.custom_no_record or wrap
 * an already-inflated view. The concrete subclass fills the three final fields through the
 * protected constructor. In the product list this binding is reached as the included
 * layoutNoRecord.
 */
package com.jaldetro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldetro.user.R;

public abstract class CustomNoRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotDataIcon;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvNotDataMessage;

  /**
   * The views are passed in already cast; the subclass passes 0 as _localFieldCount because it
   * observes nothing.
   */
  protected CustomNoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotDataIcon, LinearLayout llNoData, TextView tvNotDataMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotDataIcon = ivNotDataIcon;
    this.llNoData = llNoData;
    this.tvNotDataMessage = tvNotDataMessage;
  }

  @NonNull
  public static CustomNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to root.
    return ViewDataBinding.<CustomNoRecordBinding>inflateInternal(inflater, R.layout.custom_no_record, root, attachToRoot, component);
  }

  @NonNull
  public static CustomNoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<CustomNoRecordBinding>inflateInternal(inflater, R.layout.custom_no_record, null, false, component);
  }

  public static CustomNoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomNoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a custom_no_record hierarchy; the base result is cast to this type.
    return (CustomNoRecordBinding)bind(component, view, R.layout.custom_no_record);
  }
}
