/*
 * Declares the typed view holder for the vba_activity_audio_list layout: final references to
 * fifteen views, among them a TabLayout with a ViewPager2, a MaxHeightRecyclerView, an SCardView
 * and several text and image views, plus one bindable click listener. The static inflate and bind
 * methods resolve to that one layout resource and use DataBindingUtil's default component unless
 * one is passed. Subclasses implement setOnClickListener to store the listener and schedule the
 * rebind that attaches it to the clickable views. getOnClickListener only returns the stored
 * value.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meetsl.scardview.SCardView;
import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.MaxHeightRecyclerView;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class VbaActivityAudioListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final SCardView constraintLayout5;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSee;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvCancelChoose;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read by getOnClickListener and written only through the subclass setter, so each change also
   * marks the binding dirty.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each argument is stored unchanged in the field of the same name; the subclass decides which
   * mapped view slot goes to which parameter.
   */
  protected VbaActivityAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, SCardView constraintLayout5, ImageView ivArrow, ImageView ivBack,
      LinearLayout llContent, LinearLayout llSee, MaxHeightRecyclerView rvList,
      StatusBarView statusBarView, TabLayout tabLayout, TextView textView48, TextView tvAllNum,
      TextView tvCancelChoose, TextView tvSave, TextView tvSeName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.constraintLayout5 = constraintLayout5;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llSee = llSee;
    this.rvList = rvList;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.textView48 = textView48;
    this.tvAllNum = tvAllNum;
    this.tvCancelChoose = tvCancelChoose;
    this.tvSave = tvSave;
    this.tvSeName = tvSeName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static VbaActivityAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view whose layout params are
    // not resolved against any parent.
    return ViewDataBinding.<VbaActivityAudioListBinding>inflateInternal(inflater, R.layout.vba_activity_audio_list, null, false, component);
  }

  @NonNull
  public static VbaActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout resource as the other inflate overloads; with attachToRoot true the
    // root view is added to root.
    return ViewDataBinding.<VbaActivityAudioListBinding>inflateInternal(inflater, R.layout.vba_activity_audio_list, root, attachToRoot, component);
  }

  public static VbaActivityAudioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vba_activity_audio_list.
    return (VbaActivityAudioListBinding)bind(component, view, R.layout.vba_activity_audio_list);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Left abstract so that the subclass can pair the field write with dirty-flag marking and a
   * rebind request.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
