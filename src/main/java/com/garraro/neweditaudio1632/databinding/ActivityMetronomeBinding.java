/*
 * Declares the typed view holder for the metronome layout; it exposes no views or variables of its
 * own. Apart from the root held by the base class, it keeps no view references. All its static
 * inflate and bind overloads resolve to activity_metronome, and the short ones add the library
 * default component first.
 */
package com.garraro.neweditaudio1632.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.feng.cibao.R;

/**
 * Holds the views of layout activity_metronome.
 */
public abstract class ActivityMetronomeBinding extends ViewDataBinding {
  /**
   * Only the counts reach the base class; there are no view arguments to store.
   */
  protected ActivityMetronomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMetronomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the short form: null parent, not attached, default component.
   */
  @NonNull
  public static ActivityMetronomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMetronomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMetronomeBinding>inflateInternal(inflater, R.layout.activity_metronome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMetronomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMetronomeBinding>inflateInternal(inflater, R.layout.activity_metronome, null, false, component);
  }

  public static ActivityMetronomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMetronomeBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view yields a binding of another layout's type, this cast throws ClassCastException.
    return (ActivityMetronomeBinding)bind(component, view, R.layout.activity_metronome);
  }
}
