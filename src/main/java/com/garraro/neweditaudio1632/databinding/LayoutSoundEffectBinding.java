/*
 * Declares the view holder for layout_sound_effect, exposing a single text view, tvName, and no
 * bindable variables. The static inflate and bind variants all resolve to the library's
 * inflateInternal or bind with this layout id. The shorter variants supply the default binding
 * component, and callers then read or write tvName directly.
 */
package com.garraro.neweditaudio1632.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.feng.cibao.R;

/**
 * Holds the views of layout layout_sound_effect.
 */
public abstract class LayoutSoundEffectBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's slot 1 and never replaced.
   */
  @NonNull
  public final TextView tvName;

  protected LayoutSoundEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    // The superclass records the component, root and field count before tvName is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutSoundEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set app-wide through DataBindingUtil
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSoundEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoundEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSoundEffectBinding>inflateInternal(inflater, R.layout.layout_sound_effect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSoundEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSoundEffectBinding>inflateInternal(inflater, R.layout.layout_sound_effect, null, false, component);
  }

  public static LayoutSoundEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSoundEffectBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSoundEffectBinding)bind(component, view, R.layout.layout_sound_effect);
  }
}
