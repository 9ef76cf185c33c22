/*
 * Declares the binding for the vba_dialog_wave_loading layout, exposing its ProgressBar and a
 * progress TextView with no variables. The inflate overloads reach ViewDataBinding.inflateInternal
 * and the bind overloads reach the library bind, both with this layout id. The concrete subclass
 * finds the two views and passes them up.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

/**
 * Binding for the vba_dialog_wave_loading layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaDialogWaveLoadingBinding extends ViewDataBinding {
  /**
   * Progress bar found by the progress_bar id; no expression in this binding writes to it.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Text view found by the tv_progress id; nothing in the binding sets its text.
   */
  @NonNull
  public final TextView tvProgress;

  /**
   * The argument order, progressBar then tvProgress, matches the subclass's casts of slots 1 and
   * 2.
   */
  protected VbaDialogWaveLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static VbaDialogWaveLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaDialogWaveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaDialogWaveLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<VbaDialogWaveLoadingBinding>inflateInternal(inflater, R.layout.vba_dialog_wave_loading, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaDialogWaveLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaDialogWaveLoadingBinding>inflateInternal(inflater, R.layout.vba_dialog_wave_loading, root, attachToRoot, component);
  }

  public static VbaDialogWaveLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaDialogWaveLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps this layout id to its binding class, so the cast holds.
    return (VbaDialogWaveLoadingBinding)bind(component, view, R.layout.vba_dialog_wave_loading);
  }
}
