/*
 * Gives typed access to the views of the activity_metronome_course_detail layout and holds the
 * click listener that the layout binds to. Callers get an instance from an inflate overload, which
 * builds a new view tree, or from bind, which wraps a view tree that already exists. Every path
 * ends in ViewDataBinding with this layout's id. The concrete subclass supplies setOnClickListener
 * and the work of pushing the listener into the included title bar.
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

import com.feng.cibao.R;

/**
 * Holds the views of layout activity_metronome_course_detail.
 */
public abstract class ActivityMetronomeCourseDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar; the subclass forwards the listener and a title string to
   * it.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  /**
   * Read by getOnClickListener and written only through the subclass's setOnClickListener, so
   * every change schedules a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMetronomeCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMetronomeCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMetronomeCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMetronomeCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMetronomeCourseDetailBinding>inflateInternal(inflater, R.layout.activity_metronome_course_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityMetronomeCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMetronomeCourseDetailBinding>inflateInternal(inflater, R.layout.activity_metronome_course_detail, null, false, component);
  }

  public static ActivityMetronomeCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMetronomeCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMetronomeCourseDetailBinding)bind(component, view, R.layout.activity_metronome_course_detail);
  }
}
