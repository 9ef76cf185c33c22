/*
 * Declares the binding type for the activity_variable_volume layout: final references to its views
 * and to three included layout bindings, a bindable OnClickListener variable, and static
 * factories. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload in ViewDataBinding.bind, with the overloads that lack a component taking
 * DataBindingUtil's default one; every result is cast to this type. The subclass fills the fields
 * through the protected constructor and implements setOnClickListener.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.widget.view.SettingItemView;

public abstract class ActivityVariableVolumeBinding extends ViewDataBinding {

  /**
  * Bindable.setVariable
  * @param OnClickListener Value for the variable named `OnClickListener`.
  */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
  * Bindable.getVariable
  * @return Value of the variable named `OnClickListener`. By default, returns `null` if not specified with `setVariable`
  */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener has been set; only the subclass's setter writes the field.
    return mOnClickListener;
  }
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final LayoutAudioBottomBinding clBottom;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final VbaLayoutAudioPlayerBinding layoutPlayer;

  @NonNull
  public final LinearLayout llBili;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final SeekBar seekBarBili;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final SettingItemView settingItemView;

  @NonNull
  public final TextView tvMode;

  // Main constructor used by single and multiple use cases
  protected ActivityVariableVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LayoutAudioBottomBinding clBottom, ConstraintLayout constraintLayout8, ImageView imageView, LayoutTitleBinding include, VbaLayoutAudioPlayerBinding layoutPlayer, LinearLayout llBili, LinearLayout llVolume, SeekBar seekBarBili, SeekBar seekBarVolume, SettingItemView settingItemView, TextView tvMode
  ) {
    // _localFieldCount tells the base class how many local fields it observes; the subclass passes
    // 3, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.constraintLayout8 = constraintLayout8;
    this.imageView = imageView;
    this.include = include;
    this.layoutPlayer = layoutPlayer;
    this.llBili = llBili;
    this.llVolume = llVolume;
    this.seekBarBili = seekBarBili;
    this.seekBarVolume = seekBarVolume;
    this.settingItemView = settingItemView;
    this.tvMode = tvMode;
  }

  //Single use
  /**
  * Use this if the component is the only content of the activity.
  */
  @NonNull
  public static ActivityVariableVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the tree is inflated with no parent and is not
    // attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  // Multi-use use cases
  /**
  * Use with ListView, ViewPager, etc
  * <pre>
  * ActivityVariableVolumeBinding binding = ActivityVariableVolumeBinding.inflate(getLayoutInflater(), viewGroup, false);
  * </pre>
  */
  @NonNull
  public static ActivityVariableVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the returned tree is
    // left unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
  * Use this when a databinding.DataBindingComponent is available.
  */
  @Deprecated
  @NonNull
  public static ActivityVariableVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the layout id resolves to a binding of this type.
    return (ActivityVariableVolumeBinding) ViewDataBinding.inflateInternal(inflater, com.sollevik.edit.R.layout.activity_variable_volume, root, attachToRoot, component);
  }
  /**
  * Use this when a databinding.DataBindingComponent is available.
  */
  @Deprecated
  @NonNull
  public static ActivityVariableVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (ActivityVariableVolumeBinding) ViewDataBinding.inflateInternal(inflater, com.sollevik.edit.R.layout.activity_variable_volume, null, false, component);
  }
  public static ActivityVariableVolumeBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_variable_volume tree.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
  * Use this when a databinding.DataBindingComponent is available.
  */
  @Deprecated
  public static ActivityVariableVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVariableVolumeBinding)bind(component, view, com.sollevik.edit.R.layout.activity_variable_volume);
  }
}
