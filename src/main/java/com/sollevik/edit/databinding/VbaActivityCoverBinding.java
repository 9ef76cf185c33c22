/*
 * Declares the typed handle for the vba_activity_cover layout: final fields for an image, a tab
 * strip, a pager and three nested layout bindings, plus a bindable click listener whose setter a
 * subclass supplies. Every inflate and bind method ends in a ViewDataBinding helper keyed to
 * R.layout.vba_activity_cover. The shorter forms fill in the default DataBindingComponent.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollevik.edit.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class VbaActivityCoverBinding extends ViewDataBinding {

  @NonNull
  public final LayoutAudioBottomBinding clBottom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final VbaLayoutAudioPlayerBinding layoutPlayer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The field is protected so the implementation's setter can store it. getOnClickListener returns
   * it unchanged, which is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 3, one for each nested binding.
   */
  protected VbaActivityCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAudioBottomBinding clBottom, ImageView imageView, ViewToolbarBinding include,
      VbaLayoutAudioPlayerBinding layoutPlayer, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.imageView = imageView;
    this.include = include;
    this.layoutPlayer = layoutPlayer;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<VbaActivityCoverBinding>inflateInternal(inflater, R.layout.vba_activity_cover, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<VbaActivityCoverBinding>inflateInternal(inflater, R.layout.vba_activity_cover, null, false, component);
  }

  public static VbaActivityCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (VbaActivityCoverBinding)bind(component, view, R.layout.vba_activity_cover);
  }
}
