/*
 * Declares the binding for the vba_dialog_audio_rename layout: a name EditText, cancel and save
 * TextViews, and one bindable click listener. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in the library
 * bind with the same id. The shorter overloads fill in DataBindingUtil's default component. The
 * concrete subclass supplies setOnClickListener and pushes the listener onto the views.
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
 * Binding for the vba_dialog_audio_rename layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaDialogAudioRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Holds the listener last passed to setOnClickListener and stays null until one is set.
   * getOnClickListener returns it, and the subclass reads it when rebinding.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The view arguments arrive already cast from the subclass's mapped array, so their order here
   * must match that array's slots.
   */
  protected VbaDialogAudioRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaDialogAudioRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaDialogAudioRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaDialogAudioRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any view group.
    return ViewDataBinding.<VbaDialogAudioRenameBinding>inflateInternal(inflater, R.layout.vba_dialog_audio_rename, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaDialogAudioRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaDialogAudioRenameBinding>inflateInternal(inflater, R.layout.vba_dialog_audio_rename, root, attachToRoot, component);
  }

  public static VbaDialogAudioRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaDialogAudioRenameBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbaDialogAudioRenameBinding)bind(component, view, R.layout.vba_dialog_audio_rename);
  }
}
