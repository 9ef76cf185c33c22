/*
 * Holds typed references to the seventeen views of layout fra_main_my, including a Switch, a
 * RoundedImageView and several LinearLayout rows, plus one bindable click listener. The static
 * inflate overloads add the default binding component and inflate R.layout.fra_main_my through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that already exists. The
 * setOnClickListener implementation, and so which rows react to clicks, belongs to a concrete
 * subclass.
 */
package com.garraro.neweditaudio1632.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.feng.cibao.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMainMyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clUser;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final RoundedImageView ivUser;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final LinearLayout llGxh;
    @NonNull
    public final LinearLayout llMineAboutUs;
    @NonNull
    public final LinearLayout llMineMessage;
    @NonNull
    public final LinearLayout llMineTiaokuan;
    @NonNull
    public final LinearLayout llMineYinsi;
    @NonNull
    public final LinearLayout llPersonalInformationList;
    @NonNull
    public final LinearLayout llPersonalInformationListShare;
    @NonNull
    public final LinearLayout llYinsiSetting;
    @NonNull
    public final Switch stGxh;
    @NonNull
    public final StatusBarView statusBarView;
    @NonNull
    public final TextView tvTopTitle;
    @NonNull
    public final TextView tvUser;
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each resolved view as given. The parameter order must match the order in which the
   * subclass passes its casts, or views are assigned to the wrong fields.
   */
  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUser, ImageView imageView, ImageView imageView8, RoundedImageView ivUser,
      LinearLayout linearLayout4, LinearLayout llGxh, LinearLayout llMineAboutUs,
      LinearLayout llMineMessage, LinearLayout llMineTiaokuan, LinearLayout llMineYinsi,
      LinearLayout llPersonalInformationList, LinearLayout llPersonalInformationListShare,
      LinearLayout llYinsiSetting, Switch stGxh, StatusBarView statusBarView, TextView tvTopTitle,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUser = clUser;
    this.imageView = imageView;
    this.imageView8 = imageView8;
    this.ivUser = ivUser;
    this.linearLayout4 = linearLayout4;
    this.llGxh = llGxh;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llPersonalInformationList = llPersonalInformationList;
    this.llPersonalInformationListShare = llPersonalInformationListShare;
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
    this.statusBarView = statusBarView;
    this.tvTopTitle = tvTopTitle;
    this.tvUser = tvUser;
  }

  /**
   * Abstract, so the way the listener is stored and applied is left to the concrete binding.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns exactly what was last stored, and does not check whether the views already carry it.
    return mOnClickListener;
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, container, false) becomes inflate(inflater, container, false,
    // defaultComponent). That inflates fra_main_my with container's layout params but does not add
    // it to container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the returned tree is not attached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both deprecated overloads reach inflateInternal with the fixed layout id
    // R.layout.fra_main_my. Only root, attachToRoot and component differ.
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
  }

  public static FraMainMyBinding bind(@NonNull View view) {
    // Uses the default component for a view that was inflated elsewhere from fra_main_my.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the base bind maps this layout id to a FraMainMyBinding.
    return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
  }
}
