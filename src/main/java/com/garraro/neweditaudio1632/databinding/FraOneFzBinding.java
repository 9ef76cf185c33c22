/*
 * Holds typed references to the thirteen views of layout fra_one_fz, among them a RecyclerView, a
 * MetronomeView and several TextView and ImageView controls, together with a bindable click
 * listener. The static inflate methods fill in the default binding component and inflate
 * R.layout.fra_one_fz through ViewDataBinding.inflateInternal. The bind methods attach to an
 * existing view. setOnClickListener is abstract, so a concrete subclass decides which of these
 * views receive the listener.
 */
package com.garraro.neweditaudio1632.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.R;
import com.garraro.neweditaudio1632.widget.view.MetronomeView;

public abstract class FraOneFzBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bpmRec;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView icStopJs;
    @NonNull
    public final TextView icTap;
    @NonNull
    public final ImageView ivBpmAdd;
    @NonNull
    public final ImageView ivBpmReduce;
    @NonNull
    public final MetronomeView metronomeView;
    @NonNull
    public final TextView tapMode;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvBpmValue;
    @NonNull
    public final TextView tvJp;
    @NonNull
    public final TextView tvJs;
    @NonNull
    public final TextView tvSave;
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Assigns each resolved view to its field in the order given. _localFieldCount goes to the base
   * class as the number of observable fields it watches.
   */
  protected FraOneFzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bpmRec, ConstraintLayout constraintLayout, ImageView icStopJs, TextView icTap,
      ImageView ivBpmAdd, ImageView ivBpmReduce, MetronomeView metronomeView, TextView tapMode,
      TextView textView5, TextView tvBpmValue, TextView tvJp, TextView tvJs, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpmRec = bpmRec;
    this.constraintLayout = constraintLayout;
    this.icStopJs = icStopJs;
    this.icTap = icTap;
    this.ivBpmAdd = ivBpmAdd;
    this.ivBpmReduce = ivBpmReduce;
    this.metronomeView = metronomeView;
    this.tapMode = tapMode;
    this.textView5 = textView5;
    this.tvBpmValue = tvBpmValue;
    this.tvJp = tvJp;
    this.tvJs = tvJs;
    this.tvSave = tvSave;
  }

  /**
   * Abstract, so how a listener is stored and applied is up to the concrete binding.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraOneFzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) becomes inflate(inflater, parent, true,
    // defaultComponent). That inflates fra_one_fz and attaches it to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraOneFzBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, this passes null and false, so the tree is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraOneFzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces the fra_one_fz tree.
    return ViewDataBinding.<FraOneFzBinding>inflateInternal(inflater, R.layout.fra_one_fz, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraOneFzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraOneFzBinding>inflateInternal(inflater, R.layout.fra_one_fz, null, false, component);
  }

  public static FraOneFzBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fra_one_fz, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraOneFzBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving R.layout.fra_one_fz to a FraOneFzBinding.
    return (FraOneFzBinding)bind(component, view, R.layout.fra_one_fz);
  }
}
