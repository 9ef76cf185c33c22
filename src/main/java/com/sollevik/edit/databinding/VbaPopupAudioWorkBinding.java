/*
 * Exposes the nine views of the vba_popup_audio_work layout, three SettingItemView rows, an
 * ImageView, a LinearLayout and four TextViews, as public final fields that the constructor sets
 * once. Inflate and bind overloads without a component add DataBindingUtil.getDefaultComponent()
 * and forward to deprecated overloads, which pass this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.SettingItemView;

/**
 * Binding for the vba_popup_audio_work layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaPopupAudioWorkBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemView formatItem;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llRename;

  /**
   * sizeItem, timeItem and formatItem share the SettingItemView type and differ only by their
   * layout id.
   */
  @NonNull
  public final SettingItemView sizeItem;

  @NonNull
  public final SettingItemView timeItem;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvOriginalName;

  @NonNull
  public final TextView tvSetSing;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameters are in alphabetical order of field name, so the subclass must pass views in that
   * order rather than layout order: formatItem first, tvShare last.
   */
  protected VbaPopupAudioWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingItemView formatItem, ImageView ivCancel, LinearLayout llRename, SettingItemView sizeItem, SettingItemView timeItem, TextView tvDel, TextView tvOriginalName, TextView tvSetSing, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formatItem = formatItem;
    this.ivCancel = ivCancel;
    this.llRename = llRename;
    this.sizeItem = sizeItem;
    this.timeItem = timeItem;
    this.tvDel = tvDel;
    this.tvOriginalName = tvOriginalName;
    this.tvSetSing = tvSetSing;
    this.tvShare = tvShare;
  }

  @NonNull
  public static VbaPopupAudioWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent may be null; when attachToRoot is false it only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaPopupAudioWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaPopupAudioWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VbaPopupAudioWorkBinding>inflateInternal(inflater, R.layout.vba_popup_audio_work, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaPopupAudioWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaPopupAudioWorkBinding>inflateInternal(inflater, R.layout.vba_popup_audio_work, root, attachToRoot, component);
  }

  public static VbaPopupAudioWorkBinding bind(@NonNull View view) {
    // Wraps an existing view tree under the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaPopupAudioWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is found by this layout id and cast to the abstract type.
    return (VbaPopupAudioWorkBinding)bind(component, view, R.layout.vba_popup_audio_work);
  }
}
