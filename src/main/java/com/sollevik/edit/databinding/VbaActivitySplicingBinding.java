/*
 * Typed binding for the vba_activity_splicing layout, exposing the included title and bottom-bar
 * bindings and the ll_view container as fields, plus one click-listener variable. The concrete
 * subclass stores the listener through setOnClickListener and passes it to both included bindings
 * on the next rebind; getOnClickListener only returns the stored field. The inflate and bind
 * overloads reach the layout through inflateInternal and ViewDataBinding.bind, taking the
 * component from DataBindingUtil.getDefaultComponent() when none is given.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

/**
 * Binding for the vba_activity_splicing layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaActivitySplicingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAudioBottomBinding clBottom;

  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final LinearLayout llView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The three fields are final and set only here, so the views and included bindings stay fixed
   * for the binding's lifetime; the subclass passes a local field count of two.
   */
  protected VbaActivitySplicingBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutAudioBottomBinding clBottom, LayoutTitleBinding include, LinearLayout llView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.include = include;
    this.llView = llView;
  }

  /**
   * Abstract so the subclass can raise a dirty bit and request a rebind besides storing the value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivitySplicingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaActivitySplicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaActivitySplicingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached result: null parent and attachToRoot false leave adding the root to the caller.
    return ViewDataBinding.<VbaActivitySplicingBinding>inflateInternal(inflater, R.layout.vba_activity_splicing, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaActivitySplicingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaActivitySplicingBinding>inflateInternal(inflater, R.layout.vba_activity_splicing, root, attachToRoot, component);
  }

  public static VbaActivitySplicingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivitySplicingBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbaActivitySplicingBinding)bind(component, view, R.layout.vba_activity_splicing);
  }
}
