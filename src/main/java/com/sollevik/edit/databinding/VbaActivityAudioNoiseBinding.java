/*
 * Gives typed access to the views of the layout resource vba_activity_audio_noise through public
 * final fields, one nested binding for an included layout (clBottom), and one bindable click
 * listener. The static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. Both use
 * DataBindingUtil's default component unless a component is passed. Storing and applying the
 * listener is left to the abstract setter, which VbaActivityAudioNoiseBindingImpl implements by
 * marking a dirty flag and assigning the listener to the clickable views on the next rebind.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.MediumBoldTextView;
import com.sollevik.edit.widget.view.wave02.ObservableScrollView;
import com.sollevik.edit.widget.view.wave02.WaveformView_1;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class VbaActivityAudioNoiseBinding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView btnSave;

  /**
   * A nested binding object rather than a View. Its rebinds, lifecycle owner and click listener
   * are forwarded by the subclass, so it is not reached through findViewById.
   */
  @NonNull
  public final LayoutAudioBottomBinding clBottom;

  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ObservableScrollView hlvScroll;

  @NonNull
  public final ObservableScrollView hlvScroll02;

  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final RelativeLayout info02;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llTimeCounter02;

  @NonNull
  public final LinearLayout llTimeCounter1;

  @NonNull
  public final LinearLayout llWaveContent;

  @NonNull
  public final LinearLayout llWaveContent02;

  @NonNull
  public final LinearLayout lvSeekBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrent02;

  @NonNull
  public final TextView tvCurrentTotal;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDuration02;

  @NonNull
  public final TextView tvDurationTotal;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvName03;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSeType;

  @NonNull
  public final View vLine;

  @NonNull
  public final WaveformView_1 waveview;

  @NonNull
  public final WaveformView_1 waveview02;

  /**
   * Written only by the subclass's setOnClickListener and read when bindings execute. It stays
   * null until set, which leaves the clickable views with no listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed child objects; the subclass passes 1, for clBottom.
   * Many parameters share a type (seventeen are TextView), so an argument passed out of order
   * still compiles but fills the wrong field. The order must match the subclass's super call
   * exactly.
   */
  protected VbaActivityAudioNoiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView btnSave, LayoutAudioBottomBinding clBottom,
      ConstraintLayout conSeType, ConstraintLayout constraintLayout2,
      ObservableScrollView hlvScroll, ObservableScrollView hlvScroll02, RelativeLayout info,
      RelativeLayout info02, ImageView ivBack, ImageView ivPlay, LinearLayout llTimeCounter02,
      LinearLayout llTimeCounter1, LinearLayout llWaveContent, LinearLayout llWaveContent02,
      LinearLayout lvSeekBar, SeekBar seekBar, StatusBarView statusBarView2, TextView textView25,
      TextView textView26, TextView tvCurrent, TextView tvCurrent02, TextView tvCurrentTotal,
      TextView tvDuration, TextView tvDuration02, TextView tvDurationTotal, TextView tvName02,
      TextView tvName03, TextView tvSave, TextView tvSaveName, TextView tvSeType, View vLine,
      WaveformView_1 waveview, WaveformView_1 waveview02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clBottom = clBottom;
    this.conSeType = conSeType;
    this.constraintLayout2 = constraintLayout2;
    this.hlvScroll = hlvScroll;
    this.hlvScroll02 = hlvScroll02;
    this.info = info;
    this.info02 = info02;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.llTimeCounter02 = llTimeCounter02;
    this.llTimeCounter1 = llTimeCounter1;
    this.llWaveContent = llWaveContent;
    this.llWaveContent02 = llWaveContent02;
    this.lvSeekBar = lvSeekBar;
    this.seekBar = seekBar;
    this.statusBarView2 = statusBarView2;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.tvCurrent = tvCurrent;
    this.tvCurrent02 = tvCurrent02;
    this.tvCurrentTotal = tvCurrentTotal;
    this.tvDuration = tvDuration;
    this.tvDuration02 = tvDuration02;
    this.tvDurationTotal = tvDurationTotal;
    this.tvName02 = tvName02;
    this.tvName03 = tvName03;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.vLine = vLine;
    this.waveview = waveview;
    this.waveview02 = waveview02;
  }

  /**
   * The implementation must store the value in mOnClickListener and request a rebind, or the views
   * never receive it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityAudioNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaActivityAudioNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaActivityAudioNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Delegates with a null root and attachToRoot false, so it behaves like the one-argument
    // overload apart from the explicit component.
    return ViewDataBinding.<VbaActivityAudioNoiseBinding>inflateInternal(inflater, R.layout.vba_activity_audio_noise, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaActivityAudioNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class inflateInternal builds, and the generic type fixes
    // the return type.
    return ViewDataBinding.<VbaActivityAudioNoiseBinding>inflateInternal(inflater, R.layout.vba_activity_audio_noise, root, attachToRoot, component);
  }

  /**
   * Expects the root view of an already inflated vba_activity_audio_noise tree.
   */
  public static VbaActivityAudioNoiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityAudioNoiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id maps to this binding type.
    return (VbaActivityAudioNoiseBinding)bind(component, view, R.layout.vba_activity_audio_noise);
  }
}
