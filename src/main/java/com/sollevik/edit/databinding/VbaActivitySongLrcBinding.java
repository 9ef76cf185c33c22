/*
 * Gives typed entry points to the vba_activity_song_lrc layout. Each inflate overload reaches
 * inflateInternal with that layout id, and each bind overload reaches ViewDataBinding.bind for a
 * view already inflated from it. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), so a default set beforehand applies to bindings made
 * through them.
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
 * Binding for the vba_activity_song_lrc layout. It holds only its root view.
 */
public abstract class VbaActivitySongLrcBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded unchanged; the concrete subclass in this package passes
   * zero.
   */
  protected VbaActivitySongLrcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VbaActivitySongLrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaActivitySongLrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaActivitySongLrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and must be
    // added to a hierarchy by the caller.
    return ViewDataBinding.<VbaActivitySongLrcBinding>inflateInternal(inflater, R.layout.vba_activity_song_lrc, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaActivitySongLrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaActivitySongLrcBinding>inflateInternal(inflater, R.layout.vba_activity_song_lrc, root, attachToRoot, component);
  }

  public static VbaActivitySongLrcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivitySongLrcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from vba_activity_song_lrc; the default-component
    // bind overload also ends here.
    return (VbaActivitySongLrcBinding)bind(component, view, R.layout.vba_activity_song_lrc);
  }
}
