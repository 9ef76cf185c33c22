/*
 * Declares the binding type for activity_audio_reverse and its static factories. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which pass R.layout.activity_audio_reverse to the library's inflateInternal or bind.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

/**
 * Binding for the activity_audio_reverse layout. It holds only its root view.
 */
public abstract class ActivityAudioReverseBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; ActivityAudioReverseBindingImpl passes
   * 0.
   */
  protected ActivityAudioReverseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAudioReverseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioReverseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioReverseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioReverseBinding>inflateInternal(inflater, R.layout.activity_audio_reverse, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAudioReverseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioReverseBinding>inflateInternal(inflater, R.layout.activity_audio_reverse, root, attachToRoot, component);
  }

  public static ActivityAudioReverseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioReverseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for an existing view, and the result
    // is cast to this type.
    return (ActivityAudioReverseBinding)bind(component, view, R.layout.activity_audio_reverse);
  }
}
