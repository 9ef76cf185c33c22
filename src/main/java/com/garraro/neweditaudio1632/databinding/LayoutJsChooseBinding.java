/*
 * Abstract binding for the layout_js_choose layout. It exposes six text views, tvJs1 to tvJs6, as
 * final fields and holds one bindable click listener for a subclass to apply. Every inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_js_choose. Calls without a component use DataBindingUtil.getDefaultComponent(),
 * and the inflate without a parent passes a null root with attachToRoot false. Callers obtain
 * instances through these factories, since the constructor is protected.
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
 * Holds the views of layout layout_js_choose.
 */
public abstract class LayoutJsChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvJs1;

  @NonNull
  public final TextView tvJs2;

  @NonNull
  public final TextView tvJs3;

  @NonNull
  public final TextView tvJs4;

  @NonNull
  public final TextView tvJs5;

  @NonNull
  public final TextView tvJs6;

  /**
   * The click listener is null until a subclass's setOnClickListener stores one.
   * getOnClickListener returns the stored value unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The six views are stored in parameter order. A subclass that passes them in a different order
   * would bind each field to the wrong view without any error.
   */
  protected LayoutJsChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvJs1, TextView tvJs2, TextView tvJs3, TextView tvJs4, TextView tvJs5,
      TextView tvJs6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJs1 = tvJs1;
    this.tvJs2 = tvJs2;
    this.tvJs3 = tvJs3;
    this.tvJs4 = tvJs4;
    this.tvJs5 = tvJs5;
    this.tvJs6 = tvJs6;
  }

  /**
   * A subclass decides which views receive the listener and when they are updated. This class only
   * declares the setter.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutJsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutJsChooseBinding>inflateInternal(inflater, R.layout.layout_js_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutJsChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutJsChooseBinding>inflateInternal(inflater, R.layout.layout_js_choose, null, false, component);
  }

  public static LayoutJsChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJsChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns this binding type for R.layout.layout_js_choose.
    return (LayoutJsChooseBinding)bind(component, view, R.layout.layout_js_choose);
  }
}
