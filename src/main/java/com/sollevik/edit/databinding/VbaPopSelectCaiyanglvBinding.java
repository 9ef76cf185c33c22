/*
 * Gives typed access to the views of vba_pop_select_caiyanglv: a cancel image, an oldSampleRate
 * item and nine FormatItemView options named by number. Instances come only from the static bind
 * and inflate methods. These call the library with that layout id and cast the result. The
 * constructor stores the views in the order its subclass supplies them.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.FormatItemView;

public abstract class VbaPopSelectCaiyanglvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final FormatItemView oldSampleRate;

  @NonNull
  public final FormatItemView vFormat11025;

  @NonNull
  public final FormatItemView vFormat16000;

  @NonNull
  public final FormatItemView vFormat192000;

  @NonNull
  public final FormatItemView vFormat22050;

  @NonNull
  public final FormatItemView vFormat32000;

  @NonNull
  public final FormatItemView vFormat44100;

  @NonNull
  public final FormatItemView vFormat48000;

  @NonNull
  public final FormatItemView vFormat8000;

  @NonNull
  public final FormatItemView vFormat96000;

  /**
   * Parameters are in lexical order of the field names, not numeric order: vFormat192000 comes
   * before vFormat22050, and vFormat8000 is second to last. A subclass passing views by position
   * must follow this list exactly.
   */
  protected VbaPopSelectCaiyanglvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, FormatItemView oldSampleRate, FormatItemView vFormat11025,
      FormatItemView vFormat16000, FormatItemView vFormat192000, FormatItemView vFormat22050,
      FormatItemView vFormat32000, FormatItemView vFormat44100, FormatItemView vFormat48000,
      FormatItemView vFormat8000, FormatItemView vFormat96000) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.oldSampleRate = oldSampleRate;
    this.vFormat11025 = vFormat11025;
    this.vFormat16000 = vFormat16000;
    this.vFormat192000 = vFormat192000;
    this.vFormat22050 = vFormat22050;
    this.vFormat32000 = vFormat32000;
    this.vFormat44100 = vFormat44100;
    this.vFormat48000 = vFormat48000;
    this.vFormat8000 = vFormat8000;
    this.vFormat96000 = vFormat96000;
  }

  /**
   * Binds an already inflated view by passing the default component to the deprecated overload.
   */
  public static VbaPopSelectCaiyanglvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaPopSelectCaiyanglvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaPopSelectCaiyanglvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because R.layout.vba_pop_select_caiyanglv resolves to a subclass of this
    // type.
    return (VbaPopSelectCaiyanglvBinding)bind(component, view, R.layout.vba_pop_select_caiyanglv);
  }

  @Deprecated
  @NonNull
  public static VbaPopSelectCaiyanglvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflation unchanged; with attachToRoot true, the new
    // root view is attached to root.
    return (VbaPopSelectCaiyanglvBinding)inflateInternal(inflater, R.layout.vba_pop_select_caiyanglv, root, attachToRoot, component);
  }

  @NonNull
  public static VbaPopSelectCaiyanglvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaPopSelectCaiyanglvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (VbaPopSelectCaiyanglvBinding)inflateInternal(inflater, R.layout.vba_pop_select_caiyanglv, null, false, component);
  }
}
