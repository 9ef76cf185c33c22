/*
 * Declares the binding type for activity_audio_video_split. It holds eight view and include
 * fields, assigned once in the constructor, and two bindable click listeners whose getters live
 * here and whose setters are left to a subclass. Static factories inflate the layout or bind an
 * existing view, defaulting the component through DataBindingUtil. Two of the includes share the
 * VbaLayoutAudioPlayerBinding type but are separate instances.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.SettingItemView;

/**
 * Binding for the activity_audio_video_split layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class ActivityAudioVideoSplitBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemView audioFormat;

  @NonNull
  public final LayoutAudioBottomBinding clBottom;

  @NonNull
  public final LayoutTitleBinding include;

  /**
   * Same type as layoutVideoPlayer but a separate include, so each one holds its own views.
   */
  @NonNull
  public final VbaLayoutAudioPlayerBinding layoutAudioPlayer;

  @NonNull
  public final VbaLayoutAudioPlayerBinding layoutVideoPlayer;

  /**
   * playerView and playerView2 are both ExoPlayer PlayerView instances, taken from distinct views
   * in the layout.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final PlayerView playerView2;

  @NonNull
  public final SettingItemView videoFormat;

  /**
   * Backs getOnClickListener and is written by the subclass's setOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * A second, independent listener that backs getOnClickListener2; it has no link to
   * mOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener2;

  /**
   * A subclass must pass the views in this parameter order, which follows the field names
   * alphabetically.
   */
  protected ActivityAudioVideoSplitBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingItemView audioFormat, LayoutAudioBottomBinding clBottom, LayoutTitleBinding include, VbaLayoutAudioPlayerBinding layoutAudioPlayer, VbaLayoutAudioPlayerBinding layoutVideoPlayer, PlayerView playerView, PlayerView playerView2, SettingItemView videoFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioFormat = audioFormat;
    this.clBottom = clBottom;
    this.include = include;
    this.layoutAudioPlayer = layoutAudioPlayer;
    this.layoutVideoPlayer = layoutVideoPlayer;
    this.playerView = playerView;
    this.playerView2 = playerView2;
    this.videoFormat = videoFormat;
  }

  /**
   * Left abstract; the getter below returns whatever the implementation stored.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener2(@Nullable View.OnClickListener onClickListener2);

  @Nullable
  public View.OnClickListener getOnClickListener2() {
    return mOnClickListener2;
  }

  @NonNull
  public static ActivityAudioVideoSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioVideoSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioVideoSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates the layout detached from any parent.
    return ViewDataBinding.<ActivityAudioVideoSplitBinding>inflateInternal(inflater, R.layout.activity_audio_video_split, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAudioVideoSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioVideoSplitBinding>inflateInternal(inflater, R.layout.activity_audio_video_split, root, attachToRoot, component);
  }

  public static ActivityAudioVideoSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioVideoSplitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the given view, and the result is cast to this
    // type.
    return (ActivityAudioVideoSplitBinding)bind(component, view, R.layout.activity_audio_video_split);
  }
}
