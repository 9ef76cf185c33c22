/*
 * Declares the abstract binding type for the vba_layout_audio_export layout. Its public fields are
 * a confirm TextView, an EditText and five TextViews for the output formats AAC, FLAC, M4A, MP3
 * and WAV. It also declares one bindable variable, an OnClickListener, whose setter a subclass
 * must implement. The static inflate and bind overloads go through
 * R.layout.vba_layout_audio_export, and overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

/**
 * Binding for the vba_layout_audio_export layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaLayoutAudioExportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvAac;

  @NonNull
  public final TextView tvFlac;

  @NonNull
  public final TextView tvM4a;

  @NonNull
  public final TextView tvMp3;

  @NonNull
  public final TextView tvWav;

  /**
   * Holds the value of the bindable onClickListener variable; getOnClickListener reads it
   * directly.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes each view from its mapped slot and 0 for _localFieldCount; this
   * constructor stores them without checks.
   */
  protected VbaLayoutAudioExportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, EditText etContent, TextView tvAac, TextView tvFlac, TextView tvM4a, TextView tvMp3, TextView tvWav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.tvAac = tvAac;
    this.tvFlac = tvFlac;
    this.tvM4a = tvM4a;
    this.tvMp3 = tvMp3;
    this.tvWav = tvWav;
  }

  /**
   * Declared abstract so the subclass can record the change in its dirty flags and request a
   * rebind, not just store the value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener set, or null before any is set.
    return mOnClickListener;
  }

  @NonNull
  public static VbaLayoutAudioExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaLayoutAudioExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaLayoutAudioExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must attach the root.
    return ViewDataBinding.<VbaLayoutAudioExportBinding>inflateInternal(inflater, R.layout.vba_layout_audio_export, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaLayoutAudioExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<VbaLayoutAudioExportBinding>inflateInternal(inflater, R.layout.vba_layout_audio_export, root, attachToRoot, component);
  }

  public static VbaLayoutAudioExportBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaLayoutAudioExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class before the cast.
    return (VbaLayoutAudioExportBinding)bind(component, view, R.layout.vba_layout_audio_export);
  }
}
