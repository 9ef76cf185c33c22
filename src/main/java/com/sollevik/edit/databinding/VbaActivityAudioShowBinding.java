/*
 * Gives typed access to the views of the layout resource vba_activity_audio_show. It follows the
 * same pattern: public final view fields, one nested binding held in include, a bindable click
 * listener whose setter a subclass implements, and static inflate and bind factories that fall
 * back to DataBindingUtil's default component. A caller inflates or binds, then sets the listener.
 * The listener reaches the views only when the subclass runs its next binding pass.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.MediumBoldTextView;
import com.sollevik.edit.widget.view.soundwave.SoundWaveView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class VbaActivityAudioShowBinding extends ViewDataBinding {
  /**
   * Nested binding for an included toolbar layout. It is a ViewToolbarBinding rather than a View,
   * so its own views are reached through its fields.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RoundedImageView ivAudioCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout lvSeekBar;

  @NonNull
  public final ImageView needle;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SoundWaveView soundWave;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final MediumBoldTextView tvAudio;

  @NonNull
  public final TextView tvAudioSize;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDuration2;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final CardView vCoverBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View view2;

  @NonNull
  public final View view7;

  /**
   * Null until setOnClickListener is called; the subclass reads it when applying bindings.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Field values arrive already resolved from the view tree. Fifteen parameters are TextView, so
   * the subclass's super call must keep exactly this order or the fields silently point at the
   * wrong views.
   */
  protected VbaActivityAudioShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, RoundedImageView ivAudioCover, ImageView ivPlay,
      LinearLayout lvSeekBar, ImageView needle, SeekBar seekBar, SoundWaveView soundWave,
      TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05,
      MediumBoldTextView tvAudio, TextView tvAudioSize, TextView tvBt, TextView tvChoose,
      TextView tvClose, TextView tvCurrent, TextView tvDuration, TextView tvDuration2,
      TextView tvFormat, TextView tvSave, TextView tvSize, CardView vCoverBg, View vLine,
      View view2, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivAudioCover = ivAudioCover;
    this.ivPlay = ivPlay;
    this.lvSeekBar = lvSeekBar;
    this.needle = needle;
    this.seekBar = seekBar;
    this.soundWave = soundWave;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tvAudio = tvAudio;
    this.tvAudioSize = tvAudioSize;
    this.tvBt = tvBt;
    this.tvChoose = tvChoose;
    this.tvClose = tvClose;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvDuration2 = tvDuration2;
    this.tvFormat = tvFormat;
    this.tvSave = tvSave;
    this.tvSize = tvSize;
    this.vCoverBg = vCoverBg;
    this.vLine = vLine;
    this.view2 = view2;
    this.view7 = view7;
  }

  /**
   * Implementations are expected to store the value in mOnClickListener and schedule a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the most recently set listener, or null if none was ever set.
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityAudioShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the new tree is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaActivityAudioShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaActivityAudioShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false.
    return ViewDataBinding.<VbaActivityAudioShowBinding>inflateInternal(inflater, R.layout.vba_activity_audio_show, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaActivityAudioShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes inflateInternal produce a binding of this type.
    return ViewDataBinding.<VbaActivityAudioShowBinding>inflateInternal(inflater, R.layout.vba_activity_audio_show, root, attachToRoot, component);
  }

  public static VbaActivityAudioShowBinding bind(@NonNull View view) {
    // The view must be the root of an inflated vba_activity_audio_show tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityAudioShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (VbaActivityAudioShowBinding)bind(component, view, R.layout.vba_activity_audio_show);
  }
}
