/*
 * Declares the typed view holder for the vba_activity_audio_extract2 layout: a save button, a
 * toolbar include and two audio player includes, plus one bindable click listener. The static
 * inflate and bind methods all resolve to that one layout resource. The overloads without a
 * component pass DataBindingUtil's default component. The subclass supplies setOnClickListener,
 * which stores the listener and schedules a rebind, while getOnClickListener only reads the stored
 * value.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.MediumBoldTextView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class VbaActivityAudioExtract2Binding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView btnSave;

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final VbaLayoutAudioPlayer2Binding include2;

  @NonNull
  public final VbaLayoutAudioPlayer2Binding include3;

  /**
   * Kept here for the getter and written only through the subclass setter, which also marks the
   * binding dirty so the listener reaches the save button on the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaActivityAudioExtract2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView btnSave, ViewToolbarBinding include,
      VbaLayoutAudioPlayer2Binding include2, VbaLayoutAudioPlayer2Binding include3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.include = include;
    this.include2 = include2;
    this.include3 = include3;
  }

  @NonNull
  public static VbaActivityAudioExtract2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaActivityAudioExtract2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root view; callers that
    // need the parent's layout params use the overload that takes root.
    return ViewDataBinding.<VbaActivityAudioExtract2Binding>inflateInternal(inflater, R.layout.vba_activity_audio_extract2, null, false, component);
  }

  @NonNull
  public static VbaActivityAudioExtract2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaActivityAudioExtract2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaActivityAudioExtract2Binding>inflateInternal(inflater, R.layout.vba_activity_audio_extract2, root, attachToRoot, component);
  }

  public static VbaActivityAudioExtract2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityAudioExtract2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated vba_activity_audio_extract2 layout, because the
    // result is cast to this type.
    return (VbaActivityAudioExtract2Binding)bind(component, view, R.layout.vba_activity_audio_extract2);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
