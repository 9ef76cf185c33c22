/*
 * Declares the abstract binding type for the vba_fragment_effect layout, which exposes one
 * RecyclerView as the public field recycler. The static inflate overloads build the layout through
 * inflateInternal with R.layout.vba_fragment_effect, and the bind overloads wrap an existing view.
 * The subclass finds the RecyclerView during view mapping and passes it to the constructor, which
 * stores it once.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.R;

/**
 * Binding for the vba_fragment_effect layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaFragmentEffectBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it always refers to the view found when the binding
   * was built.
   */
  @NonNull
  public final RecyclerView recycler;

  protected VbaFragmentEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies the view it mapped into slot 1.
    this.recycler = recycler;
  }

  @NonNull
  public static VbaFragmentEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaFragmentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaFragmentEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<VbaFragmentEffectBinding>inflateInternal(inflater, R.layout.vba_fragment_effect, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaFragmentEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<VbaFragmentEffectBinding>inflateInternal(inflater, R.layout.vba_fragment_effect, root, attachToRoot, component);
  }

  public static VbaFragmentEffectBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaFragmentEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that is then cast.
    return (VbaFragmentEffectBinding)bind(component, view, R.layout.vba_fragment_effect);
  }
}
