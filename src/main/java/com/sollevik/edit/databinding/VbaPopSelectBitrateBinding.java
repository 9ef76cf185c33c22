/*
 * Holds typed references to the views of vba_pop_select_bitrate: a cancel image, an oldBitRate
 * item and five FormatItemView options named by number. The static bind and inflate methods
 * forward to the library with that layout id and cast the result to this type. The constructor
 * only stores the views its subclass located. The included confirm layout of this popup has no
 * field here.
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

public abstract class VbaPopSelectBitrateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final FormatItemView oldBitRate;

  @NonNull
  public final FormatItemView vFormat128;

  @NonNull
  public final FormatItemView vFormat256;

  @NonNull
  public final FormatItemView vFormat32;

  @NonNull
  public final FormatItemView vFormat320;

  @NonNull
  public final FormatItemView vFormat64;

  /**
   * Parameters follow the lexical order of the field names, so vFormat32 comes after vFormat256
   * and vFormat64 is last. A subclass must pass views in exactly this order, or the fields point
   * at the wrong options.
   */
  protected VbaPopSelectBitrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, FormatItemView oldBitRate, FormatItemView vFormat128,
      FormatItemView vFormat256, FormatItemView vFormat32, FormatItemView vFormat320,
      FormatItemView vFormat64) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.oldBitRate = oldBitRate;
    this.vFormat128 = vFormat128;
    this.vFormat256 = vFormat256;
    this.vFormat32 = vFormat32;
    this.vFormat320 = vFormat320;
    this.vFormat64 = vFormat64;
  }

  public static VbaPopSelectBitrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaPopSelectBitrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaPopSelectBitrateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.vba_pop_select_bitrate resolving to a subclass of this type.
    return (VbaPopSelectBitrateBinding)bind(component, view, R.layout.vba_pop_select_bitrate);
  }

  @Deprecated
  @NonNull
  public static VbaPopSelectBitrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VbaPopSelectBitrateBinding)inflateInternal(inflater, R.layout.vba_pop_select_bitrate, root, attachToRoot, component);
  }

  @NonNull
  public static VbaPopSelectBitrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaPopSelectBitrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves it to the caller to attach the returned root.
    return (VbaPopSelectBitrateBinding)inflateInternal(inflater, R.layout.vba_pop_select_bitrate, null, false, component);
  }
}
