/*
 * Holds the fourteen views of the fra_main_01 layout together with a bindable click listener, and
 * offers static inflate and bind entry points. The short overloads pass DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fra_main_01. A concrete subclass fills every view field through the protected
 * constructor and implements setOnClickListener. In FraMain01BindingImpl, that listener is applied
 * to the two ConstraintLayouts, the three LinearLayouts and an included tool layout.
 */
package com.garraro.neweditaudio1632.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.feng.cibao.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMain01Binding extends ViewDataBinding {
    /**
     * Read back by getOnClickListener. FraMain01BindingImpl copies it onto the clickable
     * containers whenever its dirty bits are set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * clToCreateClip and clToDraft are two of the five views in this class that
     * FraMain01BindingImpl gives the shared click listener.
     */
    @NonNull
    public final ConstraintLayout clToCreateClip;

    @NonNull
    public final ConstraintLayout clToDraft;

    /**
     * Plain view reference; the shown bindings set no property on it.
     */
    @NonNull
    public final FrameLayout container5;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView8;

    /**
     * llToCut, llToFormat and llToVideo all receive the same listener as the two
     * ConstraintLayouts. A single listener therefore has to tell the clicks apart by view.
     */
    @NonNull
    public final LinearLayout llToCut;

    @NonNull
    public final LinearLayout llToFormat;

    @NonNull
    public final LinearLayout llToVideo;

    /**
     * StatusBarView comes from the com.viterbi.common widget package and is stored like any other
     * view.
     */
    @NonNull
    public final StatusBarView statusBarView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvTitle02;

    @NonNull
    public final TextView tvTopTitle;


    /**
     * Stores all fourteen views once, after the base constructor records the root and local field
     * count. The argument order must match the field order, because the Impl passes array slots
     * positionally.
     */
    protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clToCreateClip, ConstraintLayout clToDraft, FrameLayout container5
        , Guideline guideline, ImageView imageView, ImageView imageView8, LinearLayout llToCut
        , LinearLayout llToFormat, LinearLayout llToVideo, StatusBarView statusBarView
        , TextView textView2, TextView textView3, TextView tvTitle02, TextView tvTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clToCreateClip = clToCreateClip;
        this.clToDraft = clToDraft;
        this.container5 = container5;
        this.guideline = guideline;
        this.imageView = imageView;
        this.imageView8 = imageView8;
        this.llToCut = llToCut;
        this.llToFormat = llToFormat;
        this.llToVideo = llToVideo;
        this.statusBarView = statusBarView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvTitle02 = tvTitle02;
        this.tvTopTitle = tvTopTitle;
    }

    /**
     * In FraMain01BindingImpl this stores the listener, sets a dirty bit and requests a rebind.
     * The views change only when executeBindings later runs.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Uses the default component. Passing attachToRoot true adds the inflated root to the given
     * parent.
     */
    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing fra_main_01 view tree instead of inflating a new one.
     */
    public static FraMain01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so layout parameters from a parent are not applied, and the
        // caller must attach the root itself.
        return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
    }

    @Deprecated
    public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from fra_main_01. A binding for another layout
        // would fail here.
        return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
    }
}
