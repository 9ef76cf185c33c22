/*
 * Declares the typed view references and the click-listener variable for the fra_one_zy layout,
 * together with the static factories that inflate or bind it. Each inflate and bind overload
 * without a component forwards DataBindingUtil's default component to the deprecated overload.
 * That overload hands the layout id to ViewDataBinding, which builds a concrete binding for the
 * layout. Subclasses fill the final view fields through the protected constructor and implement
 * setOnClickListener, and getOnClickListener reads back what they stored.
 */
package com.garraro.neweditaudio1632.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.R;
import com.garraro.neweditaudio1632.widget.view.RotateControlView;

public abstract class FraOneZyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bpmRec;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final HorizontalScrollView hor;

  @NonNull
  public final ImageView icStopJs;

  @NonNull
  public final TextView icTap;

  @NonNull
  public final ImageView ivBpmAdd;

  @NonNull
  public final ImageView ivBpmReduce;

  @NonNull
  public final LinearLayout llDanceContainer;

  @NonNull
  public final LinearLayout llNoteContainer;

  @NonNull
  public final RotateControlView rotateView;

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

  @NonNull
  public final ImageView vMetronomePlay;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments are positional, so a caller must pass the 17 views in exactly this order. Swapping
   * two of the same type, such as two TextViews, still compiles but wires the wrong view to the
   * field.
   */
  protected FraOneZyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bpmRec, ConstraintLayout constraintLayout, HorizontalScrollView hor,
      ImageView icStopJs, TextView icTap, ImageView ivBpmAdd, ImageView ivBpmReduce,
      LinearLayout llDanceContainer, LinearLayout llNoteContainer, RotateControlView rotateView,
      TextView tapMode, TextView textView5, TextView tvBpmValue, TextView tvJp, TextView tvJs,
      TextView tvSave, ImageView vMetronomePlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpmRec = bpmRec;
    this.constraintLayout = constraintLayout;
    this.hor = hor;
    this.icStopJs = icStopJs;
    this.icTap = icTap;
    this.ivBpmAdd = ivBpmAdd;
    this.ivBpmReduce = ivBpmReduce;
    this.llDanceContainer = llDanceContainer;
    this.llNoteContainer = llNoteContainer;
    this.rotateView = rotateView;
    this.tapMode = tapMode;
    this.textView5 = textView5;
    this.tvBpmValue = tvBpmValue;
    this.tvJp = tvJp;
    this.tvJs = tvJs;
    this.tvSave = tvSave;
    this.vMetronomePlay = vMetronomePlay;
  }

  /**
   * Implementations store the listener, which may be null, and schedule a rebind that applies it
   * to the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last stored listener, or null before any has been set.
    return mOnClickListener;
  }

  @NonNull
  public static FraOneZyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers need not supply one; root and attachToRoot go to the
    // inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraOneZyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraOneZyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraOneZyBinding>inflateInternal(inflater, R.layout.fra_one_zy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraOneZyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // parent until it is added to one.
    return ViewDataBinding.<FraOneZyBinding>inflateInternal(inflater, R.layout.fra_one_zy, null, false, component);
  }

  public static FraOneZyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraOneZyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fra_one_zy; the layout id tells the binding
    // lookup which class to build.
    return (FraOneZyBinding)bind(component, view, R.layout.fra_one_zy);
  }
}
