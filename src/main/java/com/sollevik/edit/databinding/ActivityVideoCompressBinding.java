/*
 * Declares the binding type for the activity_video_compress layout: final references to its views
 * and to three included layout bindings, plus an OnClickListener variable. The static inflate and
 * bind overloads all pass that layout id to ViewDataBinding and cast the result to this type; the
 * overloads without a component argument use DataBindingUtil's default component. A subclass
 * supplies every view through the protected constructor and implements setOnClickListener.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoCompressBinding extends ViewDataBinding {

  /**
  * Bindable.setVariable
  * @param OnClickListener Value for the variable named `OnClickListener`.
  */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
  * Bindable.getVariable
  * @return Value of the variable named `OnClickListener`. By default, returns `null` if not specified with `setVariable`
  */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener is set through setOnClickListener.
    return mOnClickListener;
  }
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Included layouts are held as their own binding objects, not as plain views.
   */
  @NonNull
  public final LayoutAudioBottomBinding clBottom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final VbaLayoutAudioPlayerBinding layoutPlayer;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvBitelv;

  @NonNull
  public final TextView tvNewSize;

  @NonNull
  public final TextView tvOldSize;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ConstraintLayout view8;

  @NonNull
  public final ConstraintLayout view9;

  // Main constructor used by single and multiple use cases
  protected ActivityVideoCompressBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LayoutAudioBottomBinding clBottom, ImageView imageView, ImageView imageView3, LayoutTitleBinding include, VbaLayoutAudioPlayerBinding layoutPlayer, LinearLayout llVolume, SeekBar seekBar, TextView textView2, TextView textView3, TextView textView5, TextView tvBitelv, TextView tvNewSize, TextView tvOldSize, TextView tvValue, ConstraintLayout view8, ConstraintLayout view9
  ) {
    // _localFieldCount is the number of local fields the base class observes.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned from the parameter of the same name; the order of the constructor's
    // arguments must match its parameter list.
    this.clBottom = clBottom;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.include = include;
    this.layoutPlayer = layoutPlayer;
    this.llVolume = llVolume;
    this.seekBar = seekBar;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvBitelv = tvBitelv;
    this.tvNewSize = tvNewSize;
    this.tvOldSize = tvOldSize;
    this.tvValue = tvValue;
    this.view8 = view8;
    this.view9 = view9;
  }

  //Single use
  /**
  * Use this if the component is the only content of the activity.
  */
  @NonNull
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload: default component, no parent, not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  // Multi-use use cases
  /**
  * Use with ListView, ViewPager, etc
  * <pre>
  * ActivityVideoCompressBinding binding = ActivityVideoCompressBinding.inflate(getLayoutInflater(), viewGroup, false);
  * </pre>
  */
  @NonNull
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout params, and the tree comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
  * Use this when a databinding.DataBindingComponent is available.
  */
  @Deprecated
  @NonNull
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the layout id resolves to a binding of this type.
    return (ActivityVideoCompressBinding) ViewDataBinding.inflateInternal(inflater, com.sollevik.edit.R.layout.activity_video_compress, root, attachToRoot, component);
  }
  /**
  * Use this when a databinding.DataBindingComponent is available.
  */
  @Deprecated
  @NonNull
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return (ActivityVideoCompressBinding) ViewDataBinding.inflateInternal(inflater, com.sollevik.edit.R.layout.activity_video_compress, null, false, component);
  }
  public static ActivityVideoCompressBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_video_compress tree.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
  * Use this when a databinding.DataBindingComponent is available.
  */
  @Deprecated
  public static ActivityVideoCompressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which binding type to build for the view before the cast.
    return (ActivityVideoCompressBinding)bind(component, view, com.sollevik.edit.R.layout.activity_video_compress);
  }
}
