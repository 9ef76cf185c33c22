/*
 * Declares the binding API for layout item_beat: it holds the layout's TextView and the bindable
 * beat value. Its static inflate and bind methods pass R.layout.item_beat to ViewDataBinding, and
 * overloads without a component use DataBindingUtil's default one. setBeat is left to the subclass
 * that the mapper builds.
 */
package com.garrarex.guitartoollibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrarex.guitartoollibrary.R;

/**
 * Holds the views of layout item_beat.
 */
public abstract class ItemBeatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBeat;

  @Bindable
  protected String mBeat;

  protected ItemBeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBeat = tvBeat;
  }

  public abstract void setBeat(@Nullable String beat);

  @Nullable
  public String getBeat() {
    return mBeat;
  }

  @NonNull
  public static ItemBeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBeatBinding>inflateInternal(inflater, R.layout.item_beat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBeatBinding>inflateInternal(inflater, R.layout.item_beat, null, false, component);
  }

  public static ItemBeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeatBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper lookup with item_beat's layout id, so the view must carry the
    // layout/item_beat_0 tag or the mapper throws.
    return (ItemBeatBinding)bind(component, view, R.layout.item_beat);
  }
}
