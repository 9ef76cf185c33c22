/*
 * Declares the equalizer screen's binding. It holds final references to three included
 * sub-bindings, an image, a RecyclerView, a LinearLayout and five vertical range seek bars, plus
 * the bindable click listener. The inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and pass it to the deprecated Object-typed overloads. Those
 * overloads inflate or bind R.layout.activity_video_equalizer through ViewDataBinding. Storing and
 * applying the listener is left to the subclass's setOnClickListener.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.sollevik.edit.R;

public abstract class ActivityVideoEqualizerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAudioBottomBinding clBottom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final VbaLayoutAudioPlayerBinding layoutPlayer;

  @NonNull
  public final LinearLayout llEq;

  @NonNull
  public final RecyclerView ryType;

  @NonNull
  public final VerticalRangeSeekBar seekbar1;

  @NonNull
  public final VerticalRangeSeekBar seekbar2;

  @NonNull
  public final VerticalRangeSeekBar seekbar3;

  @NonNull
  public final VerticalRangeSeekBar seekbar4;

  @NonNull
  public final VerticalRangeSeekBar seekbar5;

  /**
   * This field is written by the subclass's setOnClickListener and read back by
   * getOnClickListener. It stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes the observed local field count (3 in the Impl), and the views in the same
   * order as these parameters. Each one is stored in its final field unchanged.
   */
  protected ActivityVideoEqualizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAudioBottomBinding clBottom, ImageView imageView, LayoutTitleBinding include,
      VbaLayoutAudioPlayerBinding layoutPlayer, LinearLayout llEq, RecyclerView ryType,
      VerticalRangeSeekBar seekbar1, VerticalRangeSeekBar seekbar2, VerticalRangeSeekBar seekbar3,
      VerticalRangeSeekBar seekbar4, VerticalRangeSeekBar seekbar5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.imageView = imageView;
    this.include = include;
    this.layoutPlayer = layoutPlayer;
    this.llEq = llEq;
    this.ryType = ryType;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbar3 = seekbar3;
    this.seekbar4 = seekbar4;
    this.seekbar5 = seekbar5;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so the views receive
   * it on the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value set, or null if none was set.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVideoEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoEqualizerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the equalizer layout into root, attaching it when attachToRoot is
    // true, and returns the binding as this type.
    return ViewDataBinding.<ActivityVideoEqualizerBinding>inflateInternal(inflater, R.layout.activity_video_equalizer, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view is not attached to any
    // parent.
    return ViewDataBinding.<ActivityVideoEqualizerBinding>inflateInternal(inflater, R.layout.activity_video_equalizer, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVideoEqualizerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the equalizer layout id and casts the result to this
    // type.
    return (ActivityVideoEqualizerBinding)bind(component, view, R.layout.activity_video_equalizer);
  }
}
