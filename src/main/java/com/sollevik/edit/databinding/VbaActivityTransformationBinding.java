/*
 * Declares the abstract binding for the vba_activity_transformation layout: final fields hold the
 * layout's views and three nested bindings, all passed in by the subclass constructor. The static
 * bind and inflate overloads fix the layout resource and delegate to ViewDataBinding's bind or
 * inflateInternal, and the overloads without a component use DataBindingUtil's default one. The
 * single bindable variable, a click listener, is read through the getter here and written through
 * the abstract setter that the subclass implements.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.SettingItemView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class VbaActivityTransformationBinding extends ViewDataBinding {
  /**
   * Nested binding for the bottom bar; the subclass hands it the same click listener as view9.
   */
  @NonNull
  public final LayoutAudioBottomBinding clBottom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final VbaLayoutAudioPlayerBinding layoutPlayer;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final SettingItemView tvBianma;

  @NonNull
  public final SettingItemView tvBitelv;

  @NonNull
  public final SettingItemView tvCaiyang;

  @NonNull
  public final SettingItemView tvFileName;

  @NonNull
  public final TextView tvNewFormat;

  @NonNull
  public final TextView tvOldFormat;

  @NonNull
  public final SettingItemView tvShengdao;

  @NonNull
  public final ConstraintLayout view8;

  @NonNull
  public final ConstraintLayout view9;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed child slots; the subclass passes 3, one per nested
   * binding, matching cases 0 to 2 of its onFieldChange.
   */
  protected VbaActivityTransformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAudioBottomBinding clBottom, ImageView imageView,
      ImageView imageView3, ViewToolbarBinding include, VbaLayoutAudioPlayerBinding layoutPlayer,
      TextView textView5, SettingItemView tvBianma, SettingItemView tvBitelv,
      SettingItemView tvCaiyang, SettingItemView tvFileName, TextView tvNewFormat,
      TextView tvOldFormat, SettingItemView tvShengdao, ConstraintLayout view8,
      ConstraintLayout view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.include = include;
    this.layoutPlayer = layoutPlayer;
    this.textView5 = textView5;
    this.tvBianma = tvBianma;
    this.tvBitelv = tvBitelv;
    this.tvCaiyang = tvCaiyang;
    this.tvFileName = tvFileName;
    this.tvNewFormat = tvNewFormat;
    this.tvOldFormat = tvOldFormat;
    this.tvShengdao = tvShengdao;
    this.view8 = view8;
    this.view9 = view9;
  }

  public static VbaActivityTransformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityTransformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VbaActivityTransformationBinding)bind(component, view, R.layout.vba_activity_transformation);
  }

  @NonNull
  public static VbaActivityTransformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only lends layout parameters unless attachToRoot is true, in which case the inflated tree
   * is added to it, as with LayoutInflater.
   */
  @NonNull
  public static VbaActivityTransformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityTransformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VbaActivityTransformationBinding)inflateInternal(inflater, R.layout.vba_activity_transformation, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the returned tree has no parent and gets no layout parameters
   * from one.
   */
  @NonNull
  @Deprecated
  public static VbaActivityTransformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VbaActivityTransformationBinding)inflateInternal(inflater, R.layout.vba_activity_transformation, null, false, component);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x8 and requests a rebind, so views receive the
   * listener only on the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
