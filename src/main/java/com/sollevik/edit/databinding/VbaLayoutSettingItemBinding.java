/*
 * Binding base for the vba_layout_setting_item layout, exposing an arrow image and two text views,
 * with no variables. The static factories inflate that layout or bind an existing view of it
 * through ViewDataBinding. DataBindingUtil.getDefaultComponent() is used when no component is
 * given.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

/**
 * Binding for the vba_layout_setting_item layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaLayoutSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Stores views that the subclass has already found and cast.
   */
  protected VbaLayoutSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static VbaLayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent view.
   */
  @NonNull
  public static VbaLayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaLayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VbaLayoutSettingItemBinding>inflateInternal(inflater, R.layout.vba_layout_setting_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaLayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaLayoutSettingItemBinding>inflateInternal(inflater, R.layout.vba_layout_setting_item, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a vba_layout_setting_item layout.
   */
  public static VbaLayoutSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaLayoutSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbaLayoutSettingItemBinding)bind(component, view, R.layout.vba_layout_setting_item);
  }
}
