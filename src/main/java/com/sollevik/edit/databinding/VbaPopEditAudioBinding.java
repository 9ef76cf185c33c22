/*
 * Gives typed access to the views of the vba_pop_edit_audio layout: the included confirm bar's own
 * binding, a cancel image and three SettingItemView rows. Callers get an instance only through the
 * static bind and inflate methods. Each of these ends in the data binding library's bind or
 * inflateInternal with this layout id, and the result is cast to this type. The constructor only
 * stores views that its subclass has already located.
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
import com.sollevik.edit.widget.view.SettingItemView;

public abstract class VbaPopEditAudioBinding extends ViewDataBinding {
  /**
   * Typed as the included layout's binding rather than a plain View, so the confirm bar's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutConfirmBinding includeConfirm;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final SettingItemView settingBianma;

  @NonNull
  public final SettingItemView settingFileName;

  @NonNull
  public final SettingItemView settingGeshi;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the audio subclass
   * passes 1 here, for includeConfirm.
   */
  protected VbaPopEditAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutConfirmBinding includeConfirm, ImageView ivCancel, SettingItemView settingBianma,
      SettingItemView settingFileName, SettingItemView settingGeshi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeConfirm = includeConfirm;
    this.ivCancel = ivCancel;
    this.settingBianma = settingBianma;
    this.settingFileName = settingFileName;
    this.settingGeshi = settingGeshi;
  }

  public static VbaPopEditAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaPopEditAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only because R.layout.vba_pop_edit_audio resolves to a subclass of this type.
   */
  @Deprecated
  public static VbaPopEditAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbaPopEditAudioBinding)bind(component, view, R.layout.vba_pop_edit_audio);
  }

  @Deprecated
  @NonNull
  public static VbaPopEditAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VbaPopEditAudioBinding)inflateInternal(inflater, R.layout.vba_pop_edit_audio, root, attachToRoot, component);
  }

  @NonNull
  public static VbaPopEditAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaPopEditAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied, and the
    // caller must attach the returned root view itself.
    return (VbaPopEditAudioBinding)inflateInternal(inflater, R.layout.vba_pop_edit_audio, null, false, component);
  }
}
