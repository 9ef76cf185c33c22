/*
 * Declares the typed view fields and the click-listener variable for the vba blank layout, plus
 * static helpers that inflate or bind it. The constructor receives views that a concrete subclass
 * has already located and stores them in final fields, so they stay fixed for the binding's
 * lifetime. The listener lives in a @Bindable field. Its setter is abstract, so a subclass decides
 * how the value is stored and pushed to the views. The getter returns the last value stored there,
 * or null before any.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.PickerView;

/**
 * Binding for the vba_activity_blank layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaActivityBlankBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivBack;

  /**
   * minutePv, secondPv and secondMill are PickerView instances that this binding exposes but never
   * configures.
   */
  @NonNull
  public final PickerView minutePv;

  @NonNull
  public final PickerView secondMill;

  @NonNull
  public final PickerView secondPv;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order differs from the slot order the subclass reads. It passes btnSave from
   * slot 6, ivBack from slot 1, and the three pickers from slots 3, 5 and 4.
   */
  protected VbaActivityBlankBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, ImageView ivBack, PickerView minutePv, PickerView secondMill, PickerView secondPv, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.minutePv = minutePv;
    this.secondMill = secondMill;
    this.secondPv = secondPv;
    this.tvSave = tvSave;
  }

  /**
   * An implementation has to store the listener and also request a rebind, because the views
   * receive it only during executeBindings.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. The attach flag controls whether the
    // inflated root joins the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaActivityBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is a detached layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaActivityBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false is the standalone path that the one-argument inflate reaches.
    return ViewDataBinding.<VbaActivityBlankBinding>inflateInternal(inflater, R.layout.vba_activity_blank, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaActivityBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's resource id.
    return ViewDataBinding.<VbaActivityBlankBinding>inflateInternal(inflater, R.layout.vba_activity_blank, root, attachToRoot, component);
  }

  public static VbaActivityBlankBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library bind result to this layout's binding type.
    return (VbaActivityBlankBinding)bind(component, view, R.layout.vba_activity_blank);
  }
}
