/*
 * Holds typed references to the views of layout fra_main_03 and one bindable click listener, and
 * provides the static ways to create such an object. Each inflate overload fills in the default
 * binding component and ends in ViewDataBinding.inflateInternal. Each bind overload wraps a view
 * that is already inflated. Both return a concrete subclass, which implements setOnClickListener
 * and decides which views receive the listener.
 */
package com.garraro.neweditaudio1632.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.feng.cibao.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMain03Binding extends ViewDataBinding {
    @NonNull
    public final ImageView icStop;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final View indicator1;
    @NonNull
    public final View indicator2;
    @NonNull
    public final LinearLayout ll01;
    @NonNull
    public final LinearLayout ll02;
    @NonNull
    public final LinearLayout ll03;
    @NonNull
    public final TextView lzTime;
    @NonNull
    public final StatusBarView statusBarView;
    @NonNull
    public final StatusBarView statusBarView3;
    @NonNull
    public final TextView textStop;
    @NonNull
    public final TextView tvTopTitle;
    @NonNull
    public final ViewPager2 viewpage;
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores views that the subclass has already resolved. _localFieldCount goes to the base class,
   * which uses it as the number of observable fields it watches.
   */
  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icStop, ImageView imageView, ImageView imageView8, View indicator1,
      View indicator2, LinearLayout ll01, LinearLayout ll02, LinearLayout ll03, TextView lzTime,
      StatusBarView statusBarView, StatusBarView statusBarView3, TextView textStop,
      TextView tvTopTitle, ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icStop = icStop;
    this.imageView = imageView;
    this.imageView8 = imageView8;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.lzTime = lzTime;
    this.statusBarView = statusBarView;
    this.statusBarView3 = statusBarView3;
    this.textStop = textStop;
    this.tvTopTitle = tvTopTitle;
    this.viewpage = viewpage;
  }

  /**
   * Abstract, so the concrete binding chooses when the listener is applied and to which views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent). That inflates R.layout.fra_main_03 without adding it to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with a null root and attachToRoot false. The new tree
    // therefore has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
  }

  public static FraMain03Binding bind(@NonNull View view) {
    // Wraps a view already inflated from fra_main_03, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind resolving this layout id to a FraMain03Binding.
    return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
  }
}
