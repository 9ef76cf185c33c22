/*
 * Exposes the views of vba_activity_fade_in as public final fields, along with a bindable click
 * listener and static inflate and bind entry points. The fields are assigned once, by the
 * protected constructor, from objects its subclass pulls out of the mapped layout. The listener
 * lives in mOnClickListener. The subclass's setter writes it, and getOnClickListener reads it
 * back. Overloads without a component use DataBindingUtil's default component. All inflating ends
 * in inflateInternal with the fade-in layout id, and binding ends in the inherited bind with that
 * id.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

/**
 * Binding for the vba_activity_fade_in layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaActivityFadeInBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEndAdd;

  @NonNull
  public final ImageView ivEndReduce;

  @NonNull
  public final ImageView ivStartAdd;

  @NonNull
  public final ImageView ivStartReduce;

  /**
   * layoutPlayer is the binding of the included audio player layout, not a View; its own views are
   * reached through its fields.
   */
  @NonNull
  public final VbaLayoutAudioPlayerBinding layoutPlayer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSeType;

  @NonNull
  public final TextView tvSize;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The argument order must match the order in which the subclass passes its mapped slots, because
   * each value is taken by position, not by name.
   */
  protected VbaActivityFadeInBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, ConstraintLayout conSeType, ImageView ivBack, ImageView ivEndAdd, ImageView ivEndReduce, ImageView ivStartAdd, ImageView ivStartReduce, VbaLayoutAudioPlayerBinding layoutPlayer, TextView tvName, TextView tvName02, TextView tvOut, TextView tvSave, TextView tvSaveName, TextView tvSeType, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.conSeType = conSeType;
    this.ivBack = ivBack;
    this.ivEndAdd = ivEndAdd;
    this.ivEndReduce = ivEndReduce;
    this.ivStartAdd = ivStartAdd;
    this.ivStartReduce = ivStartReduce;
    this.layoutPlayer = layoutPlayer;
    this.tvName = tvName;
    this.tvName02 = tvName02;
    this.tvOut = tvOut;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.tvSize = tvSize;
  }

  /**
   * The implementation stores the listener, marks it dirty and schedules a rebind that attaches it
   * to the layout's clickable views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value given to setOnClickListener, or null before any call; it is not read
    // back from the views.
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityFadeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters, and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaActivityFadeInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaActivityFadeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false inflate the layout detached, with no parent layout parameters.
    return ViewDataBinding.<VbaActivityFadeInBinding>inflateInternal(inflater, R.layout.vba_activity_fade_in, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaActivityFadeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaActivityFadeInBinding>inflateInternal(inflater, R.layout.vba_activity_fade_in, root, attachToRoot, component);
  }

  public static VbaActivityFadeInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityFadeInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from vba_activity_fade_in, whose layout id
    // decides the binding type built.
    return (VbaActivityFadeInBinding)bind(component, view, R.layout.vba_activity_fade_in);
  }
}
