/*
 * Gives typed entry points for the vba_pop_select_shengdao layout: the inflate overloads create
 * the views and their binding, and the bind overloads wrap a view tree that already exists.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id.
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
 * Binding for the vba_pop_select_shengdao layout. It holds only its root view.
 */
public abstract class VbaPopSelectShengdaoBinding extends ViewDataBinding {
  protected VbaPopSelectShengdaoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass shown here
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VbaPopSelectShengdaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the new root to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaPopSelectShengdaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the deprecated overload inflates detached, passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaPopSelectShengdaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VbaPopSelectShengdaoBinding>inflateInternal(inflater, R.layout.vba_pop_select_shengdao, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaPopSelectShengdaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaPopSelectShengdaoBinding>inflateInternal(inflater, R.layout.vba_pop_select_shengdao, root, attachToRoot, component);
  }

  public static VbaPopSelectShengdaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaPopSelectShengdaoBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbaPopSelectShengdaoBinding)bind(component, view, R.layout.vba_pop_select_shengdao);
  }
}
