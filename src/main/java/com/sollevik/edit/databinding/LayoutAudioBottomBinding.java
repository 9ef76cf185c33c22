/*
 * Binds the layout_audio_bottom layout, exposing its ConstraintLayout root and two TextViews as
 * fields and holding one bindable click listener. Every static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. When no component is given, the
 * factories use DataBindingUtil's default component. The listener setter is abstract, so the
 * concrete subclass decides how a new listener reaches the views.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class LayoutAudioBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSave;

  /**
   * getOnClickListener returns whatever the subclass setter last stored here.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The three views come in already resolved from the inflated hierarchy, and the constructor only
   * keeps them. _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutAudioBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView tvEdit, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.tvEdit = tvEdit;
    this.tvSave = tvSave;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static LayoutAudioBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAudioBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned view hierarchy is detached and has
    // no parent to resolve layout params against.
    return ViewDataBinding.<LayoutAudioBottomBinding>inflateInternal(inflater, R.layout.layout_audio_bottom, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAudioBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to inflateInternal so that binding adapters can be looked up
    // on it.
    return ViewDataBinding.<LayoutAudioBottomBinding>inflateInternal(inflater, R.layout.layout_audio_bottom, root, attachToRoot, component);
  }

  public static LayoutAudioBottomBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers that hold no component can still bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_audio_bottom, because bind chooses the
    // binding class by that layout id.
    return (LayoutAudioBottomBinding)bind(component, view, R.layout.layout_audio_bottom);
  }
}
