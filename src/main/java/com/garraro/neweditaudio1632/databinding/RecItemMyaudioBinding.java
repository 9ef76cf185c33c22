/*
 * Gives typed access to the rec_item_myaudio layout, exposing its TextView as tvName. The inflate
 * overloads build that layout from scratch, and the bind overloads wrap a root view that already
 * exists. The non-deprecated overloads only add DataBindingUtil's default component. They then
 * delegate to the deprecated ones, which call ViewDataBinding's inflateInternal or bind with this
 * layout's id.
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
 * Holds the views of layout rec_item_myaudio.
 */
public abstract class RecItemMyaudioBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the layout maps to tv_name.
   */
  @NonNull
  public final TextView tvName;

  protected RecItemMyaudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static RecItemMyaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecItemMyaudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecItemMyaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through as given. Only the layout id is fixed here.
    return ViewDataBinding.<RecItemMyaudioBinding>inflateInternal(inflater, R.layout.rec_item_myaudio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecItemMyaudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the view goes.
    return ViewDataBinding.<RecItemMyaudioBinding>inflateInternal(inflater, R.layout.rec_item_myaudio, null, false, component);
  }

  public static RecItemMyaudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecItemMyaudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keys the lookup, so the view passed in should come from rec_item_myaudio.
    return (RecItemMyaudioBinding)bind(component, view, R.layout.rec_item_myaudio);
  }
}
