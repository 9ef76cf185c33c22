/*
 * Declares the view fields and factory methods for the variable-tone screen. It holds a title
 * include, an audio player include, a bottom bar include, a tone seek bar with its text views, and
 * a bindable click listener. The inflate overloads pass R.layout.activity_variable_tone to
 * ViewDataBinding.inflateInternal, and bind passes it to ViewDataBinding.bind, each using the
 * default component unless one is supplied. A subclass implements setOnClickListener.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class ActivityVariableToneBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAudioBottomBinding clBottom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final VbaLayoutAudioPlayerBinding layoutPlayer;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final SeekBar seekBarTone;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvTone;

  /**
   * Written by the subclass's setOnClickListener and returned as is by getOnClickListener; it is
   * null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view reference is stored once in a final field, so a binding keeps referring to the views
   * of the layout it was built from.
   */
  protected ActivityVariableToneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAudioBottomBinding clBottom, ImageView imageView, LayoutTitleBinding include,
      VbaLayoutAudioPlayerBinding layoutPlayer, LinearLayout llVolume, SeekBar seekBarTone,
      TextView textView2, TextView tvTone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.imageView = imageView;
    this.include = include;
    this.layoutPlayer = layoutPlayer;
    this.llVolume = llVolume;
    this.seekBarTone = seekBarTone;
    this.textView2 = textView2;
    this.tvTone = tvTone;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVariableToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVariableToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVariableToneBinding>inflateInternal(inflater, R.layout.activity_variable_tone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVariableToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVariableToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityVariableToneBinding>inflateInternal(inflater, R.layout.activity_variable_tone, null, false, component);
  }

  public static ActivityVariableToneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVariableToneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_variable_tone layout for the cast to succeed.
    return (ActivityVariableToneBinding)bind(component, view, R.layout.activity_variable_tone);
  }
}
