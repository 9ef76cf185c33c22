/*
 * Declares the typed view holder for the audio list screen: a list view, an embedded title bar
 * binding and a text view, plus a bindable click listener whose setter a subclass supplies. The
 * static inflate overloads build a new view tree from the activity_audio_list layout, and the bind
 * overloads attach to a tree that is already inflated. The shorter overloads pass the library's
 * default component to the component-taking ones, so both routes end in ViewDataBinding's
 * inflateInternal or bind with the same layout id.
 */
package com.garraro.neweditaudio1632.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.R;

/**
 * Holds the views of layout activity_audio_list.
 */
public abstract class ActivityAudioListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataRec;

  /**
   * This is the binding of the included title bar layout, not a plain View. The subclass pushes
   * its listener and title text into it.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final TextView zwtit;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataRec, LayoutTitleBarBinding includeTitleBar, TextView zwtit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRec = dataRec;
    this.includeTitleBar = includeTitleBar;
    this.zwtit = zwtit;
  }

  /**
   * In the subclass, this setter stores the listener, sets a dirty bit and requests a rebind.
   * Writing mOnClickListener directly would skip the dirty bit, so the views would keep the
   * previous listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with a null parent and attachToRoot set to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioListBinding>inflateInternal(inflater, R.layout.activity_audio_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioListBinding>inflateInternal(inflater, R.layout.activity_audio_list, null, false, component);
  }

  public static ActivityAudioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose tree came from activity_audio_list. If the view yields a
    // binding of another type, it throws ClassCastException.
    return (ActivityAudioListBinding)bind(component, view, R.layout.activity_audio_list);
  }
}
