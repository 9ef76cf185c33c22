/*
 * Declares the view holder for layout_more_set: two text views, tvFileList and tvLy, plus a
 * bindable click listener whose setter a subclass supplies. Every static inflate and bind variant
 * funnels into the library's inflateInternal or bind with this layout id. Variants without a
 * component use the default binding component.
 */
package com.garraro.neweditaudio1632.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.feng.cibao.R;

/**
 * Holds the views of layout layout_more_set.
 */
public abstract class LayoutMoreSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFileList;

  @NonNull
  public final TextView tvLy;

  /**
   * Written by the subclass setter, which also marks it dirty. Reading it through the getter does
   * not trigger a bind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes the views in this order, so tvFileList and tvLy receive whatever it casts
   * from its binding slots.
   */
  protected LayoutMoreSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFileList, TextView tvLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFileList = tvFileList;
    this.tvLy = tvLy;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutMoreSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMoreSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoreSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.<LayoutMoreSetBinding>inflateInternal(inflater, R.layout.layout_more_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMoreSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to one.
    return ViewDataBinding.<LayoutMoreSetBinding>inflateInternal(inflater, R.layout.layout_more_set, null, false, component);
  }

  public static LayoutMoreSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMoreSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMoreSetBinding)bind(component, view, R.layout.layout_more_set);
  }
}
