/*
 * Binding for the dialog_piano_del layout. It declares no child view fields and no variables, so
 * it carries only the root view it was created from. Every inflate and bind overload resolves to
 * inflateInternal or bind with R.layout.dialog_piano_del. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the inflate without a parent passes a null root with
 * attachToRoot false.
 */
package com.garraro.neweditaudio1632.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.feng.cibao.R;

/**
 * Holds the views of layout dialog_piano_del.
 */
public abstract class DialogPianoDelBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount because this layout has no observed fields.
   */
  protected DialogPianoDelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPianoDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPianoDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads still do the inflation. The shorter overloads delegate here with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static DialogPianoDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPianoDelBinding>inflateInternal(inflater, R.layout.dialog_piano_del, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPianoDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPianoDelBinding>inflateInternal(inflater, R.layout.dialog_piano_del, null, false, component);
  }

  public static DialogPianoDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPianoDelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a DialogPianoDelBinding for this layout id.
    return (DialogPianoDelBinding)bind(component, view, R.layout.dialog_piano_del);
  }
}
