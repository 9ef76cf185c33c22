/*
 * Declares the typed binding for the vba_dialog_audio_edit layout, exposing four LinearLayouts,
 * ll1 to ll4, and one bindable click listener. Every inflate and bind overload reaches
 * ViewDataBinding with this layout, using the default component when none is passed. The listener
 * field lives here, but only the abstract setter writes it. VbaDialogAudioEditBindingImpl stores
 * the listener, marks it dirty and later sets it on all four views, so one listener receives all
 * their clicks and can tell them apart only by the View it is given.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

/**
 * Binding for the vba_dialog_audio_edit layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaDialogAudioEditBinding extends ViewDataBinding {
  /**
   * Slot 1 of the Impl's bindings array; ll2 to ll4 follow in slots 2 to 4.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  /**
   * Applied to all four views on the next bindings pass; it stays null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaDialogAudioEditBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
  }

  /**
   * Implementations store the listener and request a rebind; the views change only when bindings
   * execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // May differ from what the views hold until the pending bindings pass runs.
    return mOnClickListener;
  }

  @NonNull
  public static VbaDialogAudioEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaDialogAudioEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaDialogAudioEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the caller must add the view itself.
    return ViewDataBinding.<VbaDialogAudioEditBinding>inflateInternal(inflater, R.layout.vba_dialog_audio_edit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaDialogAudioEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout.
    return ViewDataBinding.<VbaDialogAudioEditBinding>inflateInternal(inflater, R.layout.vba_dialog_audio_edit, root, attachToRoot, component);
  }

  public static VbaDialogAudioEditBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaDialogAudioEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the static ViewDataBinding.bind is cast to this type.
    return (VbaDialogAudioEditBinding)bind(component, view, R.layout.vba_dialog_audio_edit);
  }
}
