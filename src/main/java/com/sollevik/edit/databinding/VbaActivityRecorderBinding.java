/*
 * Exposes the included title binding, a record image and two text views of vba_activity_recorder
 * as public fields, along with a bindable click listener and static inflate and bind entry points.
 * The fields are set once by the protected constructor from objects the subclass maps out of the
 * layout. The subclass's setter writes mOnClickListener, and getOnClickListener reads it back.
 * Overloads without a component use DataBindingUtil's default component, and all of them end with
 * the recorder layout id.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

/**
 * Binding for the vba_activity_recorder layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaActivityRecorderBinding extends ViewDataBinding {
  /**
   * This is a binding for the included title layout, not a View; the subclass hands it the same
   * click listener.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView tvParameter;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The argument order must match the order in which the subclass passes its mapped slots.
   */
  protected VbaActivityRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding include, ImageView ivRecord, TextView tvParameter, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivRecord = ivRecord;
    this.tvParameter = tvParameter;
    this.tvTime = tvTime;
  }

  /**
   * The implementation stores the listener, marks it dirty and schedules a rebind that gives it to
   * ivRecord, tvParameter and the title include.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value given to setOnClickListener, or null before any call.
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaActivityRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaActivityRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false inflate the layout detached, with no parent layout parameters.
    return ViewDataBinding.<VbaActivityRecorderBinding>inflateInternal(inflater, R.layout.vba_activity_recorder, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaActivityRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaActivityRecorderBinding>inflateInternal(inflater, R.layout.vba_activity_recorder, root, attachToRoot, component);
  }

  public static VbaActivityRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from vba_activity_recorder, whose layout id decides the
    // binding type built.
    return (VbaActivityRecorderBinding)bind(component, view, R.layout.vba_activity_recorder);
  }
}
