/*
 * Holds typed references to the views of the vba_activity_cropping layout and offers ways to
 * obtain them. The inflate overloads build the view tree from that layout, and bind attaches to an
 * existing root. Each of them ends in a ViewDataBinding helper that looks up the concrete subclass
 * for the layout. That subclass passes every mapped view to the protected constructor, which
 * stores them in public final fields that callers use directly. The one variable is a click
 * listener: setOnClickListener is left to the subclass, and getOnClickListener reads back
 * mOnClickListener.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.wave.MarkerCropView;
import com.sollevik.edit.widget.view.wave.WaveformCropView;
import com.viterbi.common.widget.view.StatusBarView;

/**
 * Abstract because setOnClickListener and the binding pass that ViewDataBinding requires are left
 * to a subclass; callers hold this type.
 */
public abstract class VbaActivityCroppingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout conAddTo;
    @NonNull
    public final ConstraintLayout conSeType;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final MarkerCropView endmarker;
    @NonNull
    public final EditText endtext;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final ImageView ivAudition;
    @NonNull
    public final ImageView ivBack;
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
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout lvSeekBar;
    @NonNull
    public final RadioButton rbEnd01;
    @NonNull
    public final RadioButton rbEnd02;
    @NonNull
    public final RadioButton rbEnd03;
    @NonNull
    public final RadioButton rbEnd04;
    @NonNull
    public final RadioButton rbEnd05;
    @NonNull
    public final RadioButton rbEnd06;
    @NonNull
    public final RadioButton rbStart01;
    @NonNull
    public final RadioButton rbStart02;
    @NonNull
    public final RadioButton rbStart03;
    @NonNull
    public final RadioButton rbStart04;
    @NonNull
    public final RadioButton rbStart05;
    @NonNull
    public final RadioButton rbStart06;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RadioGroup rgEnd;
    @NonNull
    public final RadioGroup rgStart;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final SeekBar seekSpeed;
    @NonNull
    public final SeekBar seekVolume;
    @NonNull
    public final MarkerCropView startmarker;
    @NonNull
    public final EditText starttext;
    @NonNull
    public final StatusBarView statusBarView2;
    @NonNull
    public final Switch switch01;
    @NonNull
    public final Switch switch02;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView tvBt01;
    @NonNull
    public final TextView tvBt02;
    @NonNull
    public final TextView tvCurrent;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvName02;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSaveName;
    @NonNull
    public final TextView tvSeType;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final TextView tvSpeedValue;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvVolume;
    @NonNull
    public final TextView tvVolumeValue;
    @NonNull
    public final View vLine;
    @NonNull
    public final WaveformCropView waveform;
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * A subclass must pass the mapped views in exactly this order. Many parameters share a type, so
   * a swapped pair would still compile but would store the wrong view in a field. _localFieldCount
   * goes to the parent, which uses it to size its table of observed fields.
   */
  protected VbaActivityCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conAddTo, ConstraintLayout conSeType, ConstraintLayout constraintLayout,
      MarkerCropView endmarker, EditText endtext, Guideline guideline3, Guideline guideline4,
      ImageView ivAudition, ImageView ivBack, ImageView ivEndAdd, ImageView ivEndReduce,
      ImageView ivPlay, ImageView ivStartAdd, ImageView ivStartReduce, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout lvSeekBar, RadioButton rbEnd01, RadioButton rbEnd02,
      RadioButton rbEnd03, RadioButton rbEnd04, RadioButton rbEnd05, RadioButton rbEnd06,
      RadioButton rbStart01, RadioButton rbStart02, RadioButton rbStart03, RadioButton rbStart04,
      RadioButton rbStart05, RadioButton rbStart06, RecyclerView recycler,
      RelativeLayout relativeLayout, RadioGroup rgEnd, RadioGroup rgStart, SeekBar seekBar,
      SeekBar seekSpeed, SeekBar seekVolume, MarkerCropView startmarker, EditText starttext,
      StatusBarView statusBarView2, Switch switch01, Switch switch02, TextView textView22,
      TextView textView23, TextView tvBt01, TextView tvBt02, TextView tvCurrent, TextView tvDuration,
      TextView tvName02, TextView tvSave, TextView tvSaveName, TextView tvSeType, TextView tvSpeed,
      TextView tvSpeedValue, TextView tvStartTime, TextView tvVolume, TextView tvVolumeValue,
      View vLine, WaveformCropView waveform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conAddTo = conAddTo;
    this.conSeType = conSeType;
    this.constraintLayout = constraintLayout;
    this.endmarker = endmarker;
    this.endtext = endtext;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivAudition = ivAudition;
    this.ivBack = ivBack;
    this.ivEndAdd = ivEndAdd;
    this.ivEndReduce = ivEndReduce;
    this.ivPlay = ivPlay;
    this.ivStartAdd = ivStartAdd;
    this.ivStartReduce = ivStartReduce;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.lvSeekBar = lvSeekBar;
    this.rbEnd01 = rbEnd01;
    this.rbEnd02 = rbEnd02;
    this.rbEnd03 = rbEnd03;
    this.rbEnd04 = rbEnd04;
    this.rbEnd05 = rbEnd05;
    this.rbEnd06 = rbEnd06;
    this.rbStart01 = rbStart01;
    this.rbStart02 = rbStart02;
    this.rbStart03 = rbStart03;
    this.rbStart04 = rbStart04;
    this.rbStart05 = rbStart05;
    this.rbStart06 = rbStart06;
    this.recycler = recycler;
    this.relativeLayout = relativeLayout;
    this.rgEnd = rgEnd;
    this.rgStart = rgStart;
    this.seekBar = seekBar;
    this.seekSpeed = seekSpeed;
    this.seekVolume = seekVolume;
    this.startmarker = startmarker;
    this.starttext = starttext;
    this.statusBarView2 = statusBarView2;
    this.switch01 = switch01;
    this.switch02 = switch02;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvBt01 = tvBt01;
    this.tvBt02 = tvBt02;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvName02 = tvName02;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.tvSpeed = tvSpeed;
    this.tvSpeedValue = tvSpeedValue;
    this.tvStartTime = tvStartTime;
    this.tvVolume = tvVolume;
    this.tvVolumeValue = tvVolumeValue;
    this.vLine = vLine;
    this.waveform = waveform;
  }

  /**
   * Implemented by the subclass. getOnClickListener returns only what that implementation stored
   * in mOnClickListener, so a setter that skipped the field would leave the getter returning null.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component that was set through DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaActivityCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and without attaching it, so the caller must add
    // binding.getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through unchanged. If attachToRoot is true and root is
   * non-null, the inflated view is added to root.
   */
  @Deprecated
  @NonNull
  public static VbaActivityCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vba_activity_cropping through DataBindingUtil, which picks
    // the binding class mapped to that layout. The result is typed as this class.
    return ViewDataBinding.<VbaActivityCroppingBinding>inflateInternal(inflater, R.layout.vba_activity_cropping, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbaActivityCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Follows the same path as the four-argument overload with root null and attachToRoot false.
    // Because there is no parent, layout parameters on the root element are not applied.
    return ViewDataBinding.<VbaActivityCroppingBinding>inflateInternal(inflater, R.layout.vba_activity_cropping, null, false, component);
  }

  public static VbaActivityCroppingBinding bind(@NonNull View view) {
    // Uses the default component, in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityCroppingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) is the ViewDataBinding helper that returns the binding for this view
    // and layout id. Its result is cast to this type, so the layout id given here sets which
    // layout the view must come from.
    return (VbaActivityCroppingBinding)bind(component, view, R.layout.vba_activity_cropping);
  }
}
