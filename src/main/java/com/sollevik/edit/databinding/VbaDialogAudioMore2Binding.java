/*
 * Declares the typed binding for the vba_dialog_audio_more2 layout, with TextViews tvDel and
 * tvRename and one bindable click listener. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind, each with this
 * layout and with the default component when none is given. The abstract setter is implemented by
 * VbaDialogAudioMore2BindingImpl, which records a dirty bit and later sets the same listener on
 * both TextViews.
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
 * Binding for the vba_dialog_audio_more2 layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaDialogAudioMore2Binding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the Impl's bindings array, even though it is the first constructor
   * argument.
   */
  @NonNull
  public final TextView tvDel;

  /**
   * Filled from slot 1, so the constructor order and the slot order differ.
   */
  @NonNull
  public final TextView tvRename;

  /**
   * Shared by tvDel and tvRename after bindings run; it stays null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaDialogAudioMore2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDel, TextView tvRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDel = tvDel;
    this.tvRename = tvRename;
  }

  /**
   * Implementations store the value and request a rebind rather than touching the views directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Reflects the last setter call, even if the views have not been updated yet.
    return mOnClickListener;
  }

  @NonNull
  public static VbaDialogAudioMore2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaDialogAudioMore2Binding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaDialogAudioMore2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attachment leave it to the caller to add the view.
    return ViewDataBinding.<VbaDialogAudioMore2Binding>inflateInternal(inflater, R.layout.vba_dialog_audio_more2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaDialogAudioMore2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout.
    return ViewDataBinding.<VbaDialogAudioMore2Binding>inflateInternal(inflater, R.layout.vba_dialog_audio_more2, root, attachToRoot, component);
  }

  public static VbaDialogAudioMore2Binding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaDialogAudioMore2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the static bind to this type.
    return (VbaDialogAudioMore2Binding)bind(component, view, R.layout.vba_dialog_audio_more2);
  }
}
