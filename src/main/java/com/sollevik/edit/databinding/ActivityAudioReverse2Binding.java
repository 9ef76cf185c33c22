/*
 * Gives an activity typed access to the activity_audio_reverse2 layout: three nested bindings for
 * included layouts, an ImageView, a Switch and one bindable click listener. Instances come from
 * the static inflate and bind factories, which pass this layout's id to the data binding library.
 * A subclass fills the final fields through the protected constructor and implements
 * setOnClickListener.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class ActivityAudioReverse2Binding extends ViewDataBinding {
  /**
   * clBottom, include and layoutPlayer hold the bindings of included layouts rather than views, so
   * the views inside those layouts are reached through these objects.
   */
  @NonNull
  public final LayoutAudioBottomBinding clBottom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final VbaLayoutAudioPlayerBinding layoutPlayer;

  @NonNull
  public final Switch swi;

  /**
   * Null until setOnClickListener is called; the subclass decides which views receive it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters are matched by position, and each is stored once in a final field.
   */
  protected ActivityAudioReverse2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAudioBottomBinding clBottom, ImageView imageView,
      LayoutTitleBinding include, VbaLayoutAudioPlayerBinding layoutPlayer, Switch swi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.imageView = imageView;
    this.include = include;
    this.layoutPlayer = layoutPlayer;
    this.swi = swi;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; root gives layout parameters and receives the view only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityAudioReverse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioReverse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioReverse2Binding>inflateInternal(inflater, R.layout.activity_audio_reverse2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioReverse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioReverse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioReverse2Binding>inflateInternal(inflater, R.layout.activity_audio_reverse2, null, false, component);
  }

  /**
   * Binds to a tree already inflated from activity_audio_reverse2, using the default component.
   */
  public static ActivityAudioReverse2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioReverse2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAudioReverse2Binding)bind(component, view, R.layout.activity_audio_reverse2);
  }
}
