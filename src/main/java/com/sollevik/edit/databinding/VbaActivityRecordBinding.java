/*
 * Exposes the RecyclerView and the included empty-state binding of vba_activity_record as public
 * fields, along with static inflate and bind entry points. The fields are set once by the
 * protected constructor from objects its subclass maps out of the layout. Overloads without a
 * component use DataBindingUtil's default component, and all of them end with the record layout
 * id. The layout declares no variables.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.R;

/**
 * Binding for the vba_activity_record layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaActivityRecordBinding extends ViewDataBinding {
  /**
   * This is a binding for the included empty layout, not a View; its views are reached through its
   * own fields.
   */
  @NonNull
  public final VtbLayoutEmptyBinding includeEmpty;

  /**
   * This binding never sets an adapter or a layout manager on the list, so callers must set both.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The argument order must match the order in which the subclass passes its mapped slots.
   */
  protected VbaActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, VtbLayoutEmptyBinding includeEmpty, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    this.rv = rv;
  }

  @NonNull
  public static VbaActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only lends layout parameters, and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false inflate the layout detached, with no parent layout parameters.
    return ViewDataBinding.<VbaActivityRecordBinding>inflateInternal(inflater, R.layout.vba_activity_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaActivityRecordBinding>inflateInternal(inflater, R.layout.vba_activity_record, root, attachToRoot, component);
  }

  public static VbaActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from vba_activity_record, whose layout id decides the
    // binding type built.
    return (VbaActivityRecordBinding)bind(component, view, R.layout.vba_activity_record);
  }
}
