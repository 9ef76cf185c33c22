/*
 * Declares the abstract binding for the vba_activity_variable_speed2 layout: like the
 * transformation binding, but with a LayoutTitleBinding header, a RulerView and several TextViews.
 * Final fields are filled by the subclass constructor, and the static bind and inflate overloads
 * fix the layout resource and fall back to DataBindingUtil's default component. One bindable click
 * listener is read here and written through the abstract setter.
 */
package com.sollevik.edit.databinding;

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

import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.RulerView;

public abstract class VbaActivityVariableSpeed2Binding extends ViewDataBinding {
  @NonNull
  public final LayoutAudioBottomBinding clBottom;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Header binding; the subclass passes it the shared click listener, which the toolbar binding on
   * the transformation screen does not get.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final VbaLayoutAudioPlayerBinding layoutPlayer;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvNewTime;

  @NonNull
  public final TextView tvOldTime;

  /**
   * One of the four targets that receive the shared listener in the subclass's binding pass.
   */
  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Declared as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final ConstraintLayout view8;

  @NonNull
  public final ConstraintLayout view9;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 3 as _localFieldCount, one slot per nested binding.
   */
  protected VbaActivityVariableSpeed2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAudioBottomBinding clBottom,
      ConstraintLayout constraintLayout8, ImageView imageView, ImageView imageView3,
      LayoutTitleBinding include, VbaLayoutAudioPlayerBinding layoutPlayer, RulerView rulerView,
      TextView textView5, TextView tvNewTime, TextView tvOldTime, TextView tvReset, TextView tvSpeed,
      View view10, ConstraintLayout view8, ConstraintLayout view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.constraintLayout8 = constraintLayout8;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.include = include;
    this.layoutPlayer = layoutPlayer;
    this.rulerView = rulerView;
    this.textView5 = textView5;
    this.tvNewTime = tvNewTime;
    this.tvOldTime = tvOldTime;
    this.tvReset = tvReset;
    this.tvSpeed = tvSpeed;
    this.view10 = view10;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Delegates with DataBindingUtil's default component to the two-argument overload.
   */
  public static VbaActivityVariableSpeed2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityVariableSpeed2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (VbaActivityVariableSpeed2Binding)bind(component, view, R.layout.vba_activity_variable_speed2);
  }

  @NonNull
  public static VbaActivityVariableSpeed2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root lends layout parameters and receives the tree only when attachToRoot is true.
   */
  @NonNull
  public static VbaActivityVariableSpeed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityVariableSpeed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VbaActivityVariableSpeed2Binding)inflateInternal(inflater, R.layout.vba_activity_variable_speed2, root, attachToRoot, component);
  }

  /**
   * Null root and false: the tree comes back unattached, without layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static VbaActivityVariableSpeed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VbaActivityVariableSpeed2Binding)inflateInternal(inflater, R.layout.vba_activity_variable_speed2, null, false, component);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The subclass stores the value, sets bit 0x8 and requests a rebind; views get the listener on
   * the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
