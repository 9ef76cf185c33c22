/*
 * Declares the view fields and factory methods for the sampling-rate screen. It holds a toolbar
 * include, an audio player include, nine FormatItemView items whose names carry sample-rate
 * numbers, and a bindable click listener. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_sampling_rate, and bind ends in
 * ViewDataBinding.bind with the same layout. The concrete subclass fills the fields and supplies
 * setOnClickListener.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.FormatItemView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivitySamplingRateBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final VbaLayoutAudioPlayerBinding layoutPlayer;

  @NonNull
  public final FormatItemView vFormat11025;

  @NonNull
  public final FormatItemView vFormat16000;

  @NonNull
  public final FormatItemView vFormat192000;

  @NonNull
  public final FormatItemView vFormat22050;

  @NonNull
  public final FormatItemView vFormat32000;

  @NonNull
  public final FormatItemView vFormat44100;

  @NonNull
  public final FormatItemView vFormat48000;

  @NonNull
  public final FormatItemView vFormat8000;

  @NonNull
  public final FormatItemView vFormat96000;

  /**
   * Holds the listener last passed to setOnClickListener, directly or through setVariable; it
   * stays null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each view reference once; _localFieldCount goes straight to the superclass as the
   * number of observed fields.
   */
  protected ActivitySamplingRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, VbaLayoutAudioPlayerBinding layoutPlayer,
      FormatItemView vFormat11025, FormatItemView vFormat16000, FormatItemView vFormat192000,
      FormatItemView vFormat22050, FormatItemView vFormat32000, FormatItemView vFormat44100,
      FormatItemView vFormat48000, FormatItemView vFormat8000, FormatItemView vFormat96000) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.layoutPlayer = layoutPlayer;
    this.vFormat11025 = vFormat11025;
    this.vFormat16000 = vFormat16000;
    this.vFormat192000 = vFormat192000;
    this.vFormat22050 = vFormat22050;
    this.vFormat32000 = vFormat32000;
    this.vFormat44100 = vFormat44100;
    this.vFormat48000 = vFormat48000;
    this.vFormat8000 = vFormat8000;
    this.vFormat96000 = vFormat96000;
  }

  /**
   * The implementation in this package stores the listener in mOnClickListener and schedules a
   * rebind that applies it to all nine format items.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySamplingRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySamplingRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged to the inflation of
    // R.layout.activity_sampling_rate.
    return ViewDataBinding.<ActivitySamplingRateBinding>inflateInternal(inflater, R.layout.activity_sampling_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySamplingRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySamplingRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySamplingRateBinding>inflateInternal(inflater, R.layout.activity_sampling_rate, null, false, component);
  }

  public static ActivitySamplingRateBinding bind(@NonNull View view) {
    // The view must be the root of an activity_sampling_rate layout, and the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySamplingRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySamplingRateBinding)bind(component, view, R.layout.activity_sampling_rate);
  }
}
