/*
 * Exposes the three views of the vba_pop_setting_effects_fragment layout, a TextView, a TabLayout
 * and a ViewPager2, as public final fields set once in the constructor, alongside the inflate and
 * bind factories. The convenience overloads add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which pass this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollevik.edit.R;

/**
 * Binding for the vba_pop_setting_effects_fragment layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaPopSettingEffectsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView ok;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpage;

  /**
   * Parameters run in alphabetical order of field name (ok, tabLayout, viewpage); the subclass
   * fills them from slots 3, 1 and 2.
   */
  protected VbaPopSettingEffectsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ok, TabLayout tabLayout, ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ok = ok;
    this.tabLayout = tabLayout;
    this.viewpage = viewpage;
  }

  @NonNull
  public static VbaPopSettingEffectsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the new
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaPopSettingEffectsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is neither attached nor given parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaPopSettingEffectsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VbaPopSettingEffectsFragmentBinding>inflateInternal(inflater, R.layout.vba_pop_setting_effects_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaPopSettingEffectsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaPopSettingEffectsFragmentBinding>inflateInternal(inflater, R.layout.vba_pop_setting_effects_fragment, root, attachToRoot, component);
  }

  public static VbaPopSettingEffectsFragmentBinding bind(@NonNull View view) {
    // For a view tree that already exists; no inflation takes place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaPopSettingEffectsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbaPopSettingEffectsFragmentBinding)bind(component, view, R.layout.vba_pop_setting_effects_fragment);
  }
}
