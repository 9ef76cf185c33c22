/*
 * Abstract binding for the dialog_edit_landscape layout. It exposes an edit field, cancel and
 * confirm text views and a title text view as final fields, and holds one click listener that a
 * subclass applies to views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_edit_landscape. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and those without a parent pass a null root
 * with attachToRoot false. Callers get instances through these factories, not the protected
 * constructor.
 */
package com.garraro.neweditaudio1632.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.feng.cibao.R;

/**
 * Holds the views of layout dialog_edit_landscape.
 */
public abstract class DialogEditLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the listener for the dialog's buttons. It is null until a subclass's setOnClickListener
   * stores a value, and getOnClickListener returns that value as is.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass must pass the views in this parameter order. Each one goes into the field of the
   * same name, and a swap would silently cross the fields.
   */
  protected DialogEditLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener, flag it dirty and request a rebind. The views receive it
   * on the next binding pass, not during this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogEditLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditLandscapeBinding>inflateInternal(inflater, R.layout.dialog_edit_landscape, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogEditLandscapeBinding>inflateInternal(inflater, R.layout.dialog_edit_landscape, null, false, component);
  }

  public static DialogEditLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditLandscapeBinding)bind(component, view, R.layout.dialog_edit_landscape);
  }
}
