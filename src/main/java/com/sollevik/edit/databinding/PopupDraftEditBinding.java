/*
 * Binds the popup_draft_edit layout, exposing its rename, delete and cancel TextViews, with no
 * bindable variables. The static factories inflate or bind popup_draft_edit through
 * ViewDataBinding, using DataBindingUtil's default component when none is given. Callers work with
 * the exposed view fields directly.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class PopupDraftEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvRename;

  /**
   * The parameters come in the order cancel, delete, rename, and the subclass passes mapped slots
   * 3, 2 and 1 to match.
   */
  protected PopupDraftEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDel, TextView tvRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvRename = tvRename;
  }

  @NonNull
  public static PopupDraftEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and attach behaviour; the default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupDraftEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDraftEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned hierarchy is detached.
    return ViewDataBinding.<PopupDraftEditBinding>inflateInternal(inflater, R.layout.popup_draft_edit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PopupDraftEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDraftEditBinding>inflateInternal(inflater, R.layout.popup_draft_edit, root, attachToRoot, component);
  }

  public static PopupDraftEditBinding bind(@NonNull View view) {
    // Uses the default component, so a caller needs only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDraftEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from popup_draft_edit, because bind chooses the binding class
    // by that layout id.
    return (PopupDraftEditBinding)bind(component, view, R.layout.popup_draft_edit);
  }
}
