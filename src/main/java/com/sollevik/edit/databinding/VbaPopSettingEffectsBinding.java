/*
 * Exposes the eleven views of the vba_pop_setting_effects layout as public final fields, set once
 * in the constructor, plus the inflate and bind factories. The no-component overloads forward with
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind; in both cases the fields are filled by
 * the subclass constructor from the mapped view slots.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.sollevik.edit.R;

/**
 * Binding for the vba_pop_setting_effects layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaPopSettingEffectsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout llEq;

  @NonNull
  public final RecyclerView ryType;

  /**
   * seekbar1 to seekbar5 are five separate VerticalRangeSeekBar views, each under its own layout
   * id.
   */
  @NonNull
  public final VerticalRangeSeekBar seekbar1;

  @NonNull
  public final VerticalRangeSeekBar seekbar2;

  @NonNull
  public final VerticalRangeSeekBar seekbar3;

  @NonNull
  public final VerticalRangeSeekBar seekbar4;

  @NonNull
  public final VerticalRangeSeekBar seekbar5;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a caller must match
   * that order: the subclass passes bindings[11] for cancel and bindings[2] for title.
   */
  protected VbaPopSettingEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, ImageView ivCancel, ImageView ivOk, LinearLayout llEq, RecyclerView ryType, VerticalRangeSeekBar seekbar1, VerticalRangeSeekBar seekbar2, VerticalRangeSeekBar seekbar3, VerticalRangeSeekBar seekbar4, VerticalRangeSeekBar seekbar5, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ivCancel = ivCancel;
    this.ivOk = ivOk;
    this.llEq = llEq;
    this.ryType = ryType;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbar3 = seekbar3;
    this.seekbar4 = seekbar4;
    this.seekbar5 = seekbar5;
    this.title = title;
  }

  @NonNull
  public static VbaPopSettingEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root; with false, a non-null root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaPopSettingEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the deprecated overload receives a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaPopSettingEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VbaPopSettingEffectsBinding>inflateInternal(inflater, R.layout.vba_pop_setting_effects, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaPopSettingEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaPopSettingEffectsBinding>inflateInternal(inflater, R.layout.vba_pop_setting_effects, root, attachToRoot, component);
  }

  public static VbaPopSettingEffectsBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating one; the default component is
    // filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaPopSettingEffectsBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbaPopSettingEffectsBinding)bind(component, view, R.layout.vba_pop_setting_effects);
  }
}
