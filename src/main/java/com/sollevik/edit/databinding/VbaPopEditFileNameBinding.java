/*
 * Exposes the views of the vba_pop_edit_file_name layout, a filename EditText and a cancel image.
 * Static bind and inflate methods all end in the library's bind or inflateInternal with that
 * layout id, and cast the result to this type.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

/**
 * Unlike the audio popup, this type has no public field for the included confirm binding; the
 * subclass keeps it private.
 */
public abstract class VbaPopEditFileNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFilename;

  @NonNull
  public final ImageView ivCancel;

  protected VbaPopEditFileNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFilename, ImageView ivCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFilename = etFilename;
    this.ivCancel = ivCancel;
  }

  /**
   * Uses the default component; the bind and inflate forms without a component argument are the
   * ones not marked deprecated.
   */
  public static VbaPopEditFileNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaPopEditFileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaPopEditFileNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because R.layout.vba_pop_edit_file_name resolves to a subclass of this
    // type.
    return (VbaPopEditFileNameBinding)bind(component, view, R.layout.vba_pop_edit_file_name);
  }

  @Deprecated
  @NonNull
  public static VbaPopEditFileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VbaPopEditFileNameBinding)inflateInternal(inflater, R.layout.vba_pop_edit_file_name, root, attachToRoot, component);
  }

  @NonNull
  public static VbaPopEditFileNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaPopEditFileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller attaches the returned root view
    // itself.
    return (VbaPopEditFileNameBinding)inflateInternal(inflater, R.layout.vba_pop_edit_file_name, null, false, component);
  }
}
