/*
 * Binding base for the vba_layout_format layout, with three views and no variables. Static
 * factories inflate the layout or bind an existing view of it. Each overload ends in
 * ViewDataBinding with R.layout.vba_layout_format, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.sollevik.edit.widget.view.MediumBoldTextView;

/**
 * Binding for the vba_layout_format layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaLayoutFormatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSe;

  /**
   * Typed as MediumBoldTextView, so the layout view with this id must be that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final MediumBoldTextView tvFormat;

  @NonNull
  public final TextView tvTips;

  /**
   * The views arrive already found and cast by the subclass.
   */
  protected VbaLayoutFormatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSe, MediumBoldTextView tvFormat, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSe = ivSe;
    this.tvFormat = tvFormat;
    this.tvTips = tvTips;
  }

  /**
   * With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static VbaLayoutFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent view.
   */
  @NonNull
  public static VbaLayoutFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaLayoutFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VbaLayoutFormatBinding>inflateInternal(inflater, R.layout.vba_layout_format, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaLayoutFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaLayoutFormatBinding>inflateInternal(inflater, R.layout.vba_layout_format, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a vba_layout_format layout.
   */
  public static VbaLayoutFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaLayoutFormatBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbaLayoutFormatBinding)bind(component, view, R.layout.vba_layout_format);
  }
}
