/*
 * Declares the binding type for vba_activity_accompaniment. It holds an ImageView, a SeekBar and
 * three TextViews fixed in the constructor, plus one bindable click listener with a getter here
 * and an abstract setter. Static inflate and bind factories supply DataBindingUtil's default
 * component when none is given.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

/**
 * Binding for the vba_activity_accompaniment layout. Each public final field holds one view or included binding of that layout.
 */
public abstract class VbaActivityAccompanimentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSave;

  /**
   * Backs getOnClickListener. In VbaActivityAccompanimentBindingImpl, setOnClickListener writes it
   * and executeBindings passes it to ivPlay and tvSave only.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow the field names alphabetically. VbaActivityAccompanimentBindingImpl casts
   * its bindings array to match this order, so the two must change together.
   */
  protected VbaActivityAccompanimentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay, SeekBar seekBar, TextView tvCurrent, TextView tvDuration, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvSave = tvSave;
  }

  /**
   * Left abstract. VbaActivityAccompanimentBindingImpl stores the value, marks a dirty bit and
   * requests a rebind instead of setting views directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityAccompanimentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaActivityAccompanimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaActivityAccompanimentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<VbaActivityAccompanimentBinding>inflateInternal(inflater, R.layout.vba_activity_accompaniment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbaActivityAccompanimentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaActivityAccompanimentBinding>inflateInternal(inflater, R.layout.vba_activity_accompaniment, root, attachToRoot, component);
  }

  public static VbaActivityAccompanimentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityAccompanimentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build this binding for a view that already holds the layout.
    return (VbaActivityAccompanimentBinding)bind(component, view, R.layout.vba_activity_accompaniment);
  }
}
