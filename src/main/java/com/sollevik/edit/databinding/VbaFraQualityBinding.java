/*
 * Declares the abstract binding type for the vba_fra_quality layout, with static inflate and bind
 * entry points. Inflation goes through inflateInternal using R.layout.vba_fra_quality, while bind
 * wraps an existing view of that layout. Overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent.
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
 * Binding for the vba_fra_quality layout. It holds only its root view.
 */
public abstract class VbaFraQualityBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts observed fields; the shown subclass uses 0.
   */
  protected VbaFraQualityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VbaFraQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaFraQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaFraQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<VbaFraQualityBinding>inflateInternal(inflater, R.layout.vba_fra_quality, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaFraQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root is added to the parent only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<VbaFraQualityBinding>inflateInternal(inflater, R.layout.vba_fra_quality, root, attachToRoot, component);
  }

  public static VbaFraQualityBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaFraQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the result is cast to.
    return (VbaFraQualityBinding)bind(component, view, R.layout.vba_fra_quality);
  }
}
