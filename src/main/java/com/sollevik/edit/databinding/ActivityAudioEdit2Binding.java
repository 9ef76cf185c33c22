/*
 * Gives an activity typed access to the views of the activity_audio_edit2 layout and to one
 * bindable click listener, through an abstract ViewDataBinding. Callers get an instance from one
 * of the static inflate or bind factories, which pass the layout id to the data binding library.
 * The concrete subclass fills the final view fields through the protected constructor. The
 * listener is read through getOnClickListener and written only through the abstract
 * setOnClickListener, so the subclass can mark the binding dirty and later attach the listener to
 * the clickable views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.RulerView;
import com.sollevik.edit.widget.view.edit.BoundedHorizontalScrollView;
import com.sollevik.edit.widget.view.edit.TimeRulerView;
import com.sollevik.edit.widget.view.edit.WaveLinearLayout;
import com.viterbi.common.widget.view.StatusBarView;

/**
 * Abstract so that the subclass owns the dirty-flag logic; the public view fields are fixed for
 * the life of the binding, while mOnClickListener can change and be rebound.
 */
public abstract class ActivityAudioEdit2Binding extends ViewDataBinding {
  /**
   * The view fields are final and annotated non-null, and each is assigned exactly once in the
   * constructor. A layout change that adds or removes an id must be matched by a change to the
   * constructor parameters and to the subclass that supplies them.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final BoundedHorizontalScrollView hScrollView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVolumeAdd;

  @NonNull
  public final ImageView ivVolumeSub;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEq;

  @NonNull
  public final ConstraintLayout llFadeIn;

  @NonNull
  public final LinearLayout llJunheng;

  @NonNull
  public final ConstraintLayout llShengdiao;

  @NonNull
  public final LinearLayout llShengyin;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final ConstraintLayout llVolume;

  @NonNull
  public final RecyclerView rvShengyin;

  @NonNull
  public final RulerView rvSpeed;

  @NonNull
  public final RecyclerView ryType;

  @NonNull
  public final SeekBar seekBarIn;

  @NonNull
  public final SeekBar seekBarOut;

  @NonNull
  public final SeekBar seekBarTone;

  @NonNull
  public final SeekBar seekBarVolume;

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

  @NonNull
  public final StatusBarView statusBarView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TimeRulerView timeRuler;

  @NonNull
  public final LinearLayout trackContainer;

  @NonNull
  public final TextView tvAddAudio;

  @NonNull
  public final TextView tvClip;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDanru;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDelAdd;

  @NonNull
  public final TextView tvFadeIn;

  @NonNull
  public final TextView tvFadeInTime;

  @NonNull
  public final TextView tvFadeOut;

  @NonNull
  public final TextView tvFadeOutTime;

  @NonNull
  public final TextView tvJunheng;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShengjiang;

  @NonNull
  public final TextView tvShengyin;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTone;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeValue;

  @NonNull
  public final WaveLinearLayout waveLinearLayout;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments are matched by position, not by name, so the subclass must pass the views in exactly
   * this order. Swapping two parameters of the same type, such as two TextView entries, would
   * still compile and would wire the wrong view to a field.
   */
  protected ActivityAudioEdit2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerLine, ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout9,
      BoundedHorizontalScrollView hScrollView, ImageView ivBack, ImageView ivPlay,
      ImageView ivVolumeAdd, ImageView ivVolumeSub, LinearLayout llBottom, LinearLayout llEdit,
      LinearLayout llEq, ConstraintLayout llFadeIn, LinearLayout llJunheng,
      ConstraintLayout llShengdiao, LinearLayout llShengyin, LinearLayout llSpeed,
      ConstraintLayout llVolume, RecyclerView rvShengyin, RulerView rvSpeed, RecyclerView ryType,
      SeekBar seekBarIn, SeekBar seekBarOut, SeekBar seekBarTone, SeekBar seekBarVolume,
      VerticalRangeSeekBar seekbar1, VerticalRangeSeekBar seekbar2, VerticalRangeSeekBar seekbar3,
      VerticalRangeSeekBar seekbar4, VerticalRangeSeekBar seekbar5, StatusBarView statusBarView3,
      TextView textView6, TimeRulerView timeRuler, LinearLayout trackContainer,
      TextView tvAddAudio, TextView tvClip, TextView tvComplete, TextView tvCopy, TextView tvDanru,
      TextView tvDel, TextView tvDelAdd, TextView tvFadeIn, TextView tvFadeInTime,
      TextView tvFadeOut, TextView tvFadeOutTime, TextView tvJunheng, TextView tvRename,
      TextView tvReset, TextView tvSave, TextView tvShengjiang, TextView tvShengyin,
      TextView tvSpeed, TextView tvTime, TextView tvTone, TextView tvVolume,
      TextView tvVolumeValue, WaveLinearLayout waveLinearLayout) {
    // The base class is set up first with the binding component, the root view and the count of
    // observable local fields, before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLine = centerLine;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout9 = constraintLayout9;
    this.hScrollView = hScrollView;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivVolumeAdd = ivVolumeAdd;
    this.ivVolumeSub = ivVolumeSub;
    this.llBottom = llBottom;
    this.llEdit = llEdit;
    this.llEq = llEq;
    this.llFadeIn = llFadeIn;
    this.llJunheng = llJunheng;
    this.llShengdiao = llShengdiao;
    this.llShengyin = llShengyin;
    this.llSpeed = llSpeed;
    this.llVolume = llVolume;
    this.rvShengyin = rvShengyin;
    this.rvSpeed = rvSpeed;
    this.ryType = ryType;
    this.seekBarIn = seekBarIn;
    this.seekBarOut = seekBarOut;
    this.seekBarTone = seekBarTone;
    this.seekBarVolume = seekBarVolume;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbar3 = seekbar3;
    this.seekbar4 = seekbar4;
    this.seekbar5 = seekbar5;
    this.statusBarView3 = statusBarView3;
    this.textView6 = textView6;
    this.timeRuler = timeRuler;
    this.trackContainer = trackContainer;
    this.tvAddAudio = tvAddAudio;
    this.tvClip = tvClip;
    this.tvComplete = tvComplete;
    this.tvCopy = tvCopy;
    this.tvDanru = tvDanru;
    this.tvDel = tvDel;
    this.tvDelAdd = tvDelAdd;
    this.tvFadeIn = tvFadeIn;
    this.tvFadeInTime = tvFadeInTime;
    this.tvFadeOut = tvFadeOut;
    this.tvFadeOutTime = tvFadeOutTime;
    this.tvJunheng = tvJunheng;
    this.tvRename = tvRename;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvShengjiang = tvShengjiang;
    this.tvShengyin = tvShengyin;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvTone = tvTone;
    this.tvVolume = tvVolume;
    this.tvVolumeValue = tvVolumeValue;
    this.waveLinearLayout = waveLinearLayout;
  }

  /**
   * Abstract because setting the listener must also update the subclass's pending-bind state;
   * assigning mOnClickListener directly would not re-run the bindings.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates activity_audio_edit2 with the default binding component; root supplies layout
   * parameters and, only when attachToRoot is true, also receives the inflated view as a child.
   */
  @NonNull
  public static ActivityAudioEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate but with an explicit component, which is passed to
   * inflateInternal together with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityAudioEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioEdit2Binding>inflateInternal(inflater, R.layout.activity_audio_edit2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view takes no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityAudioEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as parent and false for attachToRoot, matching the one-argument inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityAudioEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioEdit2Binding>inflateInternal(inflater, R.layout.activity_audio_edit2, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from activity_audio_edit2, using the default component.
   */
  public static ActivityAudioEdit2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The static bind inherited from ViewDataBinding resolves the binding for the given layout id,
   * and the result is cast to this type.
   */
  @Deprecated
  public static ActivityAudioEdit2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAudioEdit2Binding)bind(component, view, R.layout.activity_audio_edit2);
  }
}
