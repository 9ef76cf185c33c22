/*
 * Declares the typed binding for the vba_dialog_audio_path layout, exposing TextViews tvConfirm
 * and tvPath and one bindable click listener. Every inflate and bind overload ends in
 * ViewDataBinding with this layout, supplying the default component when none is given. Only
 * tvConfirm receives the listener, which VbaDialogAudioPathBindingImpl sets there on each bindings
 * pass that sees a change; nothing in the bindings writes to tvPath.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

/**
 * Binding for the vba_dialog_audio_path layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaDialogAudioPathBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the Impl's bindings array; it is the only view given the listener.
   */
  @NonNull
  public final TextView tvConfirm;

  /**
   * Filled from slot 1 and found by its tv_path id rather than by a binding tag.
   */
  @NonNull
  public final TextView tvPath;

  /**
   * Applied to tvConfirm only; it stays null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaDialogAudioPathBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvConfirm, TextView tvPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvPath = tvPath;
  }

  /**
   * Implementations store the value and request a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value set, which tvConfirm holds only after the pending pass has run.
    return mOnClickListener;
  }

  @NonNull
  public static VbaDialogAudioPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaDialogAudioPathBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaDialogAudioPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the caller must add the view.
    return ViewDataBinding.<VbaDialogAudioPathBinding>inflateInternal(inflater, R.layout.vba_dialog_audio_path, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaDialogAudioPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout.
    return ViewDataBinding.<VbaDialogAudioPathBinding>inflateInternal(inflater, R.layout.vba_dialog_audio_path, root, attachToRoot, component);
  }

  public static VbaDialogAudioPathBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaDialogAudioPathBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the static bind to this type.
    return (VbaDialogAudioPathBinding)bind(component, view, R.layout.vba_dialog_audio_path);
  }
}
