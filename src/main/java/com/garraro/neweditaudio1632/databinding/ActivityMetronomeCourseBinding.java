/*
 * Declares the typed view holder for the metronome course screen: an included title bar binding,
 * two text views and a bindable click listener whose setter a subclass supplies. The inflate
 * overloads build from activity_metronome_course, and the bind overloads attach to an existing
 * tree. Each short form adds the library default component before reaching inflateInternal or
 * bind.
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

import com.feng.cibao.R;

/**
 * Holds the views of layout activity_metronome_course.
 */
public abstract class ActivityMetronomeCourseBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the title bar layout; the subclass passes its listener and title
   * text into it.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  /**
   * In the subclass, both text views receive the same listener as the title bar. A single handler
   * therefore serves all of them and can tell clicks apart by the View argument it gets.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The subclass setter stores the listener here and also marks it dirty, so executeBindings
   * reattaches it to the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMetronomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * In the subclass, this setter sets a dirty bit and requests a rebind. A direct write to
   * mOnClickListener would not be pushed to the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMetronomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMetronomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMetronomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMetronomeCourseBinding>inflateInternal(inflater, R.layout.activity_metronome_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMetronomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMetronomeCourseBinding>inflateInternal(inflater, R.layout.activity_metronome_course, null, false, component);
  }

  public static ActivityMetronomeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMetronomeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMetronomeCourseBinding)bind(component, view, R.layout.activity_metronome_course);
  }
}
