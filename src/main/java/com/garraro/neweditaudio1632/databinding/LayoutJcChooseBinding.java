/*
 * Abstract binding for the layout_jc_choose layout. It exposes cancel and save text views and a
 * left and right WheelView as final fields, and holds one click listener for a subclass to apply.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_jc_choose. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and those without a parent pass a null root with
 * attachToRoot false. Instances come from these factories, not the protected constructor.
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
import com.zyyoona7.wheel.WheelView;

/**
 * Holds the views of layout layout_jc_choose.
 */
public abstract class LayoutJcChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final WheelView wheelLeft;

  @NonNull
  public final WheelView wheelRight;

  /**
   * Holds the listener for the cancel and save buttons. It is null until a subclass stores one
   * through setOnClickListener, and getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The view arguments are stored in parameter order. A subclass that passes the wheels or buttons
   * swapped would cross the fields without any error.
   */
  protected LayoutJcChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSave, WheelView wheelLeft, WheelView wheelRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.wheelLeft = wheelLeft;
    this.wheelRight = wheelRight;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind. The buttons get it on
   * the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutJcChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJcChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJcChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutJcChooseBinding>inflateInternal(inflater, R.layout.layout_jc_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutJcChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutJcChooseBinding>inflateInternal(inflater, R.layout.layout_jc_choose, null, false, component);
  }

  public static LayoutJcChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJcChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutJcChooseBinding)bind(component, view, R.layout.layout_jc_choose);
  }
}
