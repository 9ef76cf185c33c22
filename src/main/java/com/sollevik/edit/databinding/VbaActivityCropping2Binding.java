/*
 * Declares the typed handle for vba_activity_cropping2: final references to a waveform view, start
 * and end time labels and buttons, several containers, a title include and a bottom-bar include,
 * plus a bindable click listener whose setter a subclass supplies. Every inflate variant ends in
 * inflateInternal with that layout id, the shorter forms supplying the default
 * DataBindingComponent. bind wraps a view already inflated from the layout. Each field is assigned
 * once, in the constructor.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhd.audiowave.AudioWaveView;
import com.sollevik.edit.R;

public abstract class VbaActivityCropping2Binding extends ViewDataBinding {

  @NonNull
  public final AudioWaveView audioView;

  @NonNull
  public final TextView choosetime;

  /**
   * clBottom is a nested binding rather than a view; the bottom bar's views are reached through
   * its own fields and setters.
   */
  @NonNull
  public final LayoutAudioBottomBinding clBottom;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView endtext;

  @NonNull
  public final TextView endtext2;

  /**
   * This screen's include is a LayoutTitleBinding, not the ViewToolbarBinding used by the other
   * screens, so code that reaches into it must use that type's fields.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final ImageView ivEndAdd;

  @NonNull
  public final ImageView ivEndReduce;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStartAdd;

  @NonNull
  public final ImageView ivStartReduce;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llSetEndTime;

  @NonNull
  public final LinearLayout llSetStartTime;

  @NonNull
  public final TextView starttext;

  @NonNull
  public final TextView starttext2;

  @NonNull
  public final TextView tvChooseDuan;

  @NonNull
  public final TextView tvSetEnd;

  @NonNull
  public final TextView tvSetStart;

  @NonNull
  public final View view;

  /**
   * The field is protected so the subclass setter can store it; it stays null until a listener is
   * set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * A subclass must pass every view in exactly this parameter order, because each argument is
   * stored in the field of the same name; _localFieldCount is the number of observed fields the
   * subclass tracks.
   */
  protected VbaActivityCropping2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioWaveView audioView, TextView choosetime, LayoutAudioBottomBinding clBottom,
      ConstraintLayout constraintLayout6, TextView endtext, TextView endtext2,
      LayoutTitleBinding include, ImageView ivEndAdd, ImageView ivEndReduce, ImageView ivPlay,
      ImageView ivStartAdd, ImageView ivStartReduce, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout llSetEndTime,
      LinearLayout llSetStartTime, TextView starttext, TextView starttext2, TextView tvChooseDuan,
      TextView tvSetEnd, TextView tvSetStart, View view) {
    // The base class receives the component, the root and the field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.choosetime = choosetime;
    this.clBottom = clBottom;
    this.constraintLayout6 = constraintLayout6;
    this.endtext = endtext;
    this.endtext2 = endtext2;
    this.include = include;
    this.ivEndAdd = ivEndAdd;
    this.ivEndReduce = ivEndReduce;
    this.ivPlay = ivPlay;
    this.ivStartAdd = ivStartAdd;
    this.ivStartReduce = ivStartReduce;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.llSetEndTime = llSetEndTime;
    this.llSetStartTime = llSetStartTime;
    this.starttext = starttext;
    this.starttext2 = starttext2;
    this.tvChooseDuan = tvChooseDuan;
    this.tvSetEnd = tvSetEnd;
    this.tvSetStart = tvSetStart;
    this.view = view;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityCropping2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityCropping2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<VbaActivityCropping2Binding>inflateInternal(inflater, R.layout.vba_activity_cropping2, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityCropping2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityCropping2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<VbaActivityCropping2Binding>inflateInternal(inflater, R.layout.vba_activity_cropping2, null, false, component);
  }

  public static VbaActivityCropping2Binding bind(@NonNull View view) {
    // Delegates with the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityCropping2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vba_activity_cropping2.
    return (VbaActivityCropping2Binding)bind(component, view, R.layout.vba_activity_cropping2);
  }
}
