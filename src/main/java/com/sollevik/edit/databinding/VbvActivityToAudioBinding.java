/*
 * Declares the typed view holder for the vbv_activity_to_audio layout. It holds fourteen final
 * references, set once through the protected constructor, plus a bindable click listener. Three of
 * the references (clBottom, include2 and layoutPlayer) are nested bindings for included layouts;
 * the rest are views. Callers get an instance from the static inflate or bind factories, which all
 * end in ViewDataBinding with R.layout.vbv_activity_to_audio. The listener setter is abstract and
 * its body lives in the implementing class; getOnClickListener only reads the stored field.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.SettingItemView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class VbvActivityToAudioBinding extends ViewDataBinding {
    /**
     * This is a nested binding for an included layout, not a plain view, so that layout's own
     * views are reached through it.
     */
    @NonNull
    public final LayoutAudioBottomBinding clBottom;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ViewToolbarBinding include2;
    @NonNull
    public final VbaLayoutAudioPlayerBinding layoutPlayer;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final SettingItemView tvBianma;
    @NonNull
    public final SettingItemView tvBitelv;
    @NonNull
    public final SettingItemView tvCaiyang;
    @NonNull
    public final SettingItemView tvFileName;
    @NonNull
    public final TextView tvNewFormat;
    @NonNull
    public final TextView tvOldFormat;
    @NonNull
    public final ConstraintLayout view8;
    @NonNull
    public final ConstraintLayout view9;
    /**
     * The implementing setter writes this field and its binding pass hands the value to views;
     * assigning the field directly schedules no pass.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The implementing class passes views it already found in the inflated tree, and
     * _localFieldCount is how many observable fields that class tracks. Each reference is final
     * and assigned exactly once here, so reordering parameters means changing that class's casts
     * too.
     */
    protected VbvActivityToAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutAudioBottomBinding clBottom, ImageView imageView3, ViewToolbarBinding include2,
            VbaLayoutAudioPlayerBinding layoutPlayer, PlayerView playerView, TextView textView5,
            SettingItemView tvBianma, SettingItemView tvBitelv, SettingItemView tvCaiyang,
            SettingItemView tvFileName, TextView tvNewFormat, TextView tvOldFormat, ConstraintLayout view8,
            ConstraintLayout view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.imageView3 = imageView3;
        this.include2 = include2;
        this.layoutPlayer = layoutPlayer;
        this.playerView = playerView;
        this.textView5 = textView5;
        this.tvBianma = tvBianma;
        this.tvBitelv = tvBitelv;
        this.tvCaiyang = tvCaiyang;
        this.tvFileName = tvFileName;
        this.tvNewFormat = tvNewFormat;
        this.tvOldFormat = tvOldFormat;
        this.view8 = view8;
        this.view9 = view9;
    }

    /**
     * Abstract, so the implementing class can both store the listener and mark it for the next
     * binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static VbvActivityToAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the application's default DataBindingComponent. Root and attachToRoot
        // behave as in LayoutInflater; with a null root the layout is inflated without parent
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VbvActivityToAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as passing null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VbvActivityToAudioBinding bind(@NonNull View view) {
        // Wraps an already inflated view tree of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VbvActivityToAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The overloads that take an explicit component are the single path the non-deprecated
        // ones end in.
        return ViewDataBinding.<VbvActivityToAudioBinding>inflateInternal(inflater, R.layout.vbv_activity_to_audio, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VbvActivityToAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VbvActivityToAudioBinding>inflateInternal(inflater, R.layout.vbv_activity_to_audio, null, false, component);
    }

    @Deprecated
    public static VbvActivityToAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, and this cast holds only when the view
        // is the root of this layout.
        return (VbvActivityToAudioBinding)bind(component, view, R.layout.vbv_activity_to_audio);
    }
}
