/*
 * Holds the views of the fade-in/fade-out screen: an included title bar, an included audio player,
 * an included bottom bar, and for each of fade-in and fade-out a row with a SeekBar, plus/minus
 * ImageViews and a time TextView. It also holds one bindable click listener whose setter a
 * subclass supplies. The static factories inflate the activity_fade_in2 layout or bind an existing
 * view, using DataBindingUtil's default component unless one is passed in.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class ActivityFadeIn2Binding extends ViewDataBinding {
    /**
     * The included layouts (clBottom, include, layoutPlayer) are exposed as their own binding
     * objects rather than as raw views, so their views are reached through those objects.
     */
    @NonNull
    public final LayoutAudioBottomBinding clBottom;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LayoutTitleBinding include;
    @NonNull
    public final ImageView ivInAdd;
    @NonNull
    public final ImageView ivInReduce;
    @NonNull
    public final ImageView ivOutAdd;
    @NonNull
    public final ImageView ivOutReduce;
    @NonNull
    public final VbaLayoutAudioPlayerBinding layoutPlayer;
    @NonNull
    public final LinearLayout llIn;
    @NonNull
    public final LinearLayout llOut;
    @NonNull
    public final SeekBar seekBarIn;
    @NonNull
    public final SeekBar seekBarOut;
    @NonNull
    public final TextView textview;
    @NonNull
    public final TextView textview2;
    @NonNull
    public final TextView tvFadeInTime;
    @NonNull
    public final TextView tvFadeOutTime;
    @NonNull
    public final View view;
    /**
     * Written by the subclass setter; the getter returns null until a listener has been set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The subclass must pass the views in exactly this parameter order, because each argument is
     * assigned to the field with the same name and several share a type (six ImageViews, four
     * TextViews, two SeekBars, two LinearLayouts), so a swap would still compile.
     */
    protected ActivityFadeIn2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LayoutAudioBottomBinding clBottom, ImageView imageView, LayoutTitleBinding include,
                                     ImageView ivInAdd, ImageView ivInReduce, ImageView ivOutAdd, ImageView ivOutReduce,
                                     VbaLayoutAudioPlayerBinding layoutPlayer, LinearLayout llIn, LinearLayout llOut,
                                     SeekBar seekBarIn, SeekBar seekBarOut, TextView textview, TextView textview2,
                                     TextView tvFadeInTime, TextView tvFadeOutTime, View view) {
        // _localFieldCount is the number of child objects the base class will observe for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.imageView = imageView;
        this.include = include;
        this.ivInAdd = ivInAdd;
        this.ivInReduce = ivInReduce;
        this.ivOutAdd = ivOutAdd;
        this.ivOutReduce = ivOutReduce;
        this.layoutPlayer = layoutPlayer;
        this.llIn = llIn;
        this.llOut = llOut;
        this.seekBarIn = seekBarIn;
        this.seekBarOut = seekBarOut;
        this.textview = textview;
        this.textview2 = textview2;
        this.tvFadeInTime = tvFadeInTime;
        this.tvFadeOutTime = tvFadeOutTime;
        this.view = view;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityFadeIn2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the overload that names
        // the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFadeIn2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the new root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFadeIn2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFadeIn2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_fade_in2 into root, attaching only when attachToRoot
        // is true, and returns the binding for that layout.
        return ViewDataBinding.<ActivityFadeIn2Binding>inflateInternal(inflater, R.layout.activity_fade_in2,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFadeIn2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFadeIn2Binding>inflateInternal(inflater, R.layout.activity_fade_in2, null, false, component);
    }

    @Deprecated
    public static ActivityFadeIn2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_fade_in2 layout, since bind
        // looks the binding up by that layout id.
        return (ActivityFadeIn2Binding)bind(component, view, R.layout.activity_fade_in2);
    }
}
