/*
 * Gives typed access to the views of activity_metronome_sound_effect: the included title bar and a
 * RecyclerView named rv, plus a bindable click listener stored in mOnClickListener. Callers get an
 * instance from an inflate overload, which creates the view tree, or from bind, which attaches to
 * a tree already inflated. All paths end in ViewDataBinding with this layout's id. Writes to the
 * listener go through the abstract setOnClickListener, so the subclass can mark it dirty and
 * schedule a rebind.
 */
package com.garraro.neweditaudio1632.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.R;

/**
 * Holds the views of layout activity_metronome_sound_effect.
 */
public abstract class ActivityMetronomeSoundEffectBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  /**
   * Only mapped by id; no binding pass sets its adapter or items, so the owning screen must.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Protected so the subclass can assign it; getOnClickListener returns whatever was last set, or
   * null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMetronomeSoundEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true the new view is also added to
   * it.
   */
  @NonNull
  public static ActivityMetronomeSoundEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMetronomeSoundEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMetronomeSoundEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMetronomeSoundEffectBinding>inflateInternal(inflater, R.layout.activity_metronome_sound_effect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMetronomeSoundEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMetronomeSoundEffectBinding>inflateInternal(inflater, R.layout.activity_metronome_sound_effect, null, false, component);
  }

  public static ActivityMetronomeSoundEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMetronomeSoundEffectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMetronomeSoundEffectBinding)bind(component, view, R.layout.activity_metronome_sound_effect);
  }
}
