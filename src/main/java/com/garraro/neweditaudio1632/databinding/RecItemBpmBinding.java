/*
 * Gives typed access to the views of the rec_item_bpm layout, whose TextView is exposed as tvBpm.
 * The inflate overloads create a new view tree from that layout, and the bind overloads wrap a
 * view that was already inflated. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads. Those deprecated overloads do the work through
 * ViewDataBinding.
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
 * Holds the views of layout rec_item_bpm.
 */
public abstract class RecItemBpmBinding extends ViewDataBinding {
  /**
   * Set only by the constructor, from the view that the layout maps to tv_bpm.
   */
  @NonNull
  public final TextView tvBpm;

  protected RecItemBpmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBpm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBpm = tvBpm;
  }

  @NonNull
  public static RecItemBpmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecItemBpmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecItemBpmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged. R.layout.rec_item_bpm fixes which layout is
    // inflated.
    return ViewDataBinding.<RecItemBpmBinding>inflateInternal(inflater, R.layout.rec_item_bpm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecItemBpmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent, so the new row starts detached from any ViewGroup.
    return ViewDataBinding.<RecItemBpmBinding>inflateInternal(inflater, R.layout.rec_item_bpm, null, false, component);
  }

  public static RecItemBpmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecItemBpmBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.rec_item_bpm, so view should be the root of a tree inflated
    // from that layout.
    return (RecItemBpmBinding)bind(component, view, R.layout.rec_item_bpm);
  }
}
