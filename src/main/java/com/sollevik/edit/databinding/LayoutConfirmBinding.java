/*
 * Binds the layout_confirm layout, exposing its cancel and confirm TextViews and holding one
 * bindable click listener. The static factories inflate or bind layout_confirm through
 * ViewDataBinding, using DataBindingUtil's default component when none is given. The listener
 * setter is abstract, so the subclass decides whether a new listener reaches the views.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class LayoutConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * getOnClickListener returns whatever the subclass setter last stored here.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The root view is not exposed as a field; only the two TextViews are stored.
   */
  protected LayoutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static LayoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument form lets the caller supply a parent for layout params and choose whether
    // the new view is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned hierarchy is detached.
    return ViewDataBinding.<LayoutConfirmBinding>inflateInternal(inflater, R.layout.layout_confirm, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfirmBinding>inflateInternal(inflater, R.layout.layout_confirm, root, attachToRoot, component);
  }

  public static LayoutConfirmBinding bind(@NonNull View view) {
    // Uses the default component, so a caller needs only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_confirm, because bind chooses the binding class
    // by that layout id.
    return (LayoutConfirmBinding)bind(component, view, R.layout.layout_confirm);
  }
}
