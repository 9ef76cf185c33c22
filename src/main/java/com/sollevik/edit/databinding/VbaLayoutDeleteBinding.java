/*
 * Gives the vba_layout_delete layout a binding type with no view fields and no variables, plus
 * static factories to create it. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.vba_layout_delete. DataBindingUtil.getDefaultComponent() is used when no component is
 * given.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

/**
 * Binding for the vba_layout_delete layout. It holds only its root view.
 */
public abstract class VbaLayoutDeleteBinding extends ViewDataBinding {
  /**
   * Adds nothing to ViewDataBinding; the local field count is whatever the subclass passes.
   */
  protected VbaLayoutDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root is used only for layout parameters.
   */
  @NonNull
  public static VbaLayoutDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent view.
   */
  @NonNull
  public static VbaLayoutDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaLayoutDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VbaLayoutDeleteBinding>inflateInternal(inflater, R.layout.vba_layout_delete, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaLayoutDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaLayoutDeleteBinding>inflateInternal(inflater, R.layout.vba_layout_delete, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a vba_layout_delete layout.
   */
  public static VbaLayoutDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaLayoutDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbaLayoutDeleteBinding)bind(component, view, R.layout.vba_layout_delete);
  }
}
