/*
 * Declares the views of the vba_layout_audio_player layout and a bindable click listener, and
 * offers static factories that build a binding for that layout. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.vba_layout_audio_player. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

/**
 * Binding for the vba_layout_audio_player layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaLayoutAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvCurrentTotal;

  @NonNull
  public final TextView tvDurationTotal;

  @NonNull
  public final TextView tvSize;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only stores views that the subclass has already found and cast; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected VbaLayoutAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay, SeekBar seekBar, TextView tvAudioName, TextView tvCurrentTotal, TextView tvDurationTotal, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvAudioName = tvAudioName;
    this.tvCurrentTotal = tvCurrentTotal;
    this.tvDurationTotal = tvDurationTotal;
    this.tvSize = tvSize;
  }

  /**
   * In VbaLayoutAudioPlayerBindingImpl this stores the listener, flags it dirty and schedules the
   * pass that sets it on ivPlay.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static VbaLayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root is detached and has no parent layout parameters.
   */
  @NonNull
  public static VbaLayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaLayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VbaLayoutAudioPlayerBinding>inflateInternal(inflater, R.layout.vba_layout_audio_player, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaLayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaLayoutAudioPlayerBinding>inflateInternal(inflater, R.layout.vba_layout_audio_player, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout, since the layout id passed on is
   * R.layout.vba_layout_audio_player.
   */
  public static VbaLayoutAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaLayoutAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbaLayoutAudioPlayerBinding)bind(component, view, R.layout.vba_layout_audio_player);
  }
}
