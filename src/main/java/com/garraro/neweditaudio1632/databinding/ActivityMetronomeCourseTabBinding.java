/*
 * Gives typed access to the views of activity_metronome_course_tab: the included title bar, a
 * ViewPager2 and a LinearLayout named llDot, plus a bindable click listener. Instances come from
 * inflate, which creates a fresh view tree, or from bind, which wraps an existing one. Each
 * overload routes to ViewDataBinding with this layout's id and either the default component or the
 * one given. The concrete subclass implements setOnClickListener and the rebind that forwards the
 * listener to the title bar.
 */
package com.garraro.neweditaudio1632.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.feng.cibao.R;

/**
 * Holds the views of layout activity_metronome_course_tab.
 */
public abstract class ActivityMetronomeCourseTabBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout llDot;

  /**
   * Exposed for the owning screen to configure; executeBindings never touches it or llDot.
   */
  @NonNull
  public final ViewPager2 viewPage;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes these three views in already cast from its mapped binding array.
   */
  protected ActivityMetronomeCourseTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, LinearLayout llDot, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.llDot = llDot;
    this.viewPage = viewPage;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMetronomeCourseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMetronomeCourseTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMetronomeCourseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMetronomeCourseTabBinding>inflateInternal(inflater, R.layout.activity_metronome_course_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMetronomeCourseTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMetronomeCourseTabBinding>inflateInternal(inflater, R.layout.activity_metronome_course_tab, null, false, component);
  }

  /**
   * Uses the component set through DataBindingUtil as the default, which can be null.
   */
  public static ActivityMetronomeCourseTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMetronomeCourseTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMetronomeCourseTabBinding)bind(component, view, R.layout.activity_metronome_course_tab);
  }
}
