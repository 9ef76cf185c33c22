/*
 * Declares the views, the three included sub-bindings and a click-listener variable for the vba
 * blend layout, plus static helpers that inflate or bind it. clBottom, include and layoutPlayer
 * are binding objects of their own layouts, not plain views, so the views inside them are reached
 * through those objects. The listener sits in a @Bindable field whose setter is abstract, so a
 * subclass decides how it is stored and spread to the views. The getter returns the last value
 * stored, or null before any.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

/**
 * Binding for the vba_activity_blend layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaActivityBlendBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAudioBottomBinding clBottom;

  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final VbaLayoutAudioPlayerBinding layoutPlayer;

  @NonNull
  public final TextView tvAudio2;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass fills these from binding slots 4, 1, 2 and 3 in turn. The local field count is
   * the number of observed objects, here the included bindings.
   */
  protected VbaActivityBlendBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutAudioBottomBinding clBottom, LayoutTitleBinding include, VbaLayoutAudioPlayerBinding layoutPlayer, TextView tvAudio2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.include = include;
    this.layoutPlayer = layoutPlayer;
    this.tvAudio2 = tvAudio2;
  }

  /**
   * Implementations store the listener and request a rebind. The views themselves receive it only
   * during executeBindings.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener has been stored.
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityBlendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated root is added to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaActivityBlendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated layout starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaActivityBlendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the standalone path, with a null root and attach false.
    return ViewDataBinding.<VbaActivityBlendBinding>inflateInternal(inflater, R.layout.vba_activity_blend, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaActivityBlendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the blend layout id to inflateInternal, which creates the concrete binding.
    return ViewDataBinding.<VbaActivityBlendBinding>inflateInternal(inflater, R.layout.vba_activity_blend, root, attachToRoot, component);
  }

  public static VbaActivityBlendBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityBlendBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library bind result to this layout's binding type.
    return (VbaActivityBlendBinding)bind(component, view, R.layout.vba_activity_blend);
  }
}
