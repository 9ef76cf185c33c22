/*
 * Declares the view holder for layout_set_beat, which exposes no views and no variables. Its
 * static factories differ only in whether a parent, an attach flag and a binding component are
 * passed. All of them end in the library's inflateInternal or bind with this layout id, and the
 * short forms fill in the default component.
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
 * Holds the views of layout layout_set_beat.
 */
public abstract class LayoutSetBeatBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass, which passes zero since nothing here is
   * observed.
   */
  protected LayoutSetBeatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSetBeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSetBeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetBeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSetBeatBinding>inflateInternal(inflater, R.layout.layout_set_beat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSetBeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutSetBeatBinding>inflateInternal(inflater, R.layout.layout_set_beat, null, false, component);
  }

  public static LayoutSetBeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSetBeatBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSetBeatBinding)bind(component, view, R.layout.layout_set_beat);
  }
}
