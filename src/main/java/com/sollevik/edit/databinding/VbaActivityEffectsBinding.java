/*
 * Gives typed ways to inflate the vba_activity_effects layout, or to attach to a view already
 * inflated from it, and returns a binding for it. Overloads without a component fill in
 * DataBindingUtil's default component. Inflating ends in inflateInternal with this layout id, and
 * binding ends in the inherited bind with the same id. The binding exposes no views beyond its
 * root and holds no variables.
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
 * Binding for the vba_activity_effects layout. It holds only its root view.
 */
public abstract class VbaActivityEffectsBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding. That count is the number of
   * observable slots onFieldChange can be called for.
   */
  protected VbaActivityEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VbaActivityEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters, and
    // the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaActivityEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaActivityEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false inflates the layout with no parent, so its root view gets no
    // layout parameters from a container.
    return ViewDataBinding.<VbaActivityEffectsBinding>inflateInternal(inflater, R.layout.vba_activity_effects, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaActivityEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaActivityEffectsBinding>inflateInternal(inflater, R.layout.vba_activity_effects, root, attachToRoot, component);
  }

  public static VbaActivityEffectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityEffectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vba_activity_effects, because the layout id
    // passed in selects which binding type the library builds.
    return (VbaActivityEffectsBinding)bind(component, view, R.layout.vba_activity_effects);
  }
}
