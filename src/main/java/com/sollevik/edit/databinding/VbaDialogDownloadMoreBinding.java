/*
 * Declares the binding for the vba_dialog_download_more layout; it carries the root view only,
 * with no named children or variables. The overloads without a component forward to the
 * component-taking ones with DataBindingUtil's default component. Those then hand the layout id to
 * ViewDataBinding.inflateInternal, or to the library bind for an existing root.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

/**
 * Binding for the vba_dialog_download_more layout. It holds only its root view.
 */
public abstract class VbaDialogDownloadMoreBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass, which supplies 0.
   */
  protected VbaDialogDownloadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VbaDialogDownloadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaDialogDownloadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaDialogDownloadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent plus attachToRoot false yields a detached root.
    return ViewDataBinding.<VbaDialogDownloadMoreBinding>inflateInternal(inflater, R.layout.vba_dialog_download_more, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaDialogDownloadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return ViewDataBinding.<VbaDialogDownloadMoreBinding>inflateInternal(inflater, R.layout.vba_dialog_download_more, root, attachToRoot, component);
  }

  public static VbaDialogDownloadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaDialogDownloadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works because the library resolves this layout id to this binding type.
    return (VbaDialogDownloadMoreBinding)bind(component, view, R.layout.vba_dialog_download_more);
  }
}
