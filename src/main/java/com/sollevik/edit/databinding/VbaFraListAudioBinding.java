/*
 * Declares the binding for the vba_fra_list_audio layout, exposing a RecyclerView and the binding
 * of an included empty-state layout. The factory overloads pass this layout id to
 * ViewDataBinding.inflateInternal or the library bind, using DataBindingUtil's default component
 * when none is given. The concrete subclass wires the included binding in as an observed child.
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
 * Binding for the vba_fra_list_audio layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaFraListAudioBinding extends ViewDataBinding {
  /**
   * List view found by the recycler id; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * This is the binding of the included vtb_layout_empty layout, not a plain view, so its views
   * are reached through its own fields.
   */
  @NonNull
  public final VtbLayoutEmptyBinding tvWarn;

  /**
   * The subclass passes 1 local field: the observed tvWarn binding.
   */
  protected VbaFraListAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, VtbLayoutEmptyBinding tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvWarn = tvWarn;
  }

  @NonNull
  public static VbaFraListAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaFraListAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaFraListAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<VbaFraListAudioBinding>inflateInternal(inflater, R.layout.vba_fra_list_audio, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaFraListAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaFraListAudioBinding>inflateInternal(inflater, R.layout.vba_fra_list_audio, root, attachToRoot, component);
  }

  public static VbaFraListAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaFraListAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbaFraListAudioBinding)bind(component, view, R.layout.vba_fra_list_audio);
  }
}
