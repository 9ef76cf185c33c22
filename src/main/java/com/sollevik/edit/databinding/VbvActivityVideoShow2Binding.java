/*
 * Declares the typed view holder for vbv_activity_video_show2. It holds fourteen final references,
 * one of them a nested toolbar binding and the rest views including a VideoView and a SeekBar,
 * plus a bindable click listener. The static inflate and bind factories all reach ViewDataBinding
 * with R.layout.vbv_activity_video_show2, using the default component unless one is given. The
 * listener setter is abstract; only the getter is implemented here.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class VbvActivityVideoShow2Binding extends ViewDataBinding {
    /**
     * Here clBottom is a plain ConstraintLayout, unlike the nested-binding field of the same name
     * in VbvActivityToAudioBinding.
     */
    @NonNull
    public final ConstraintLayout clBottom;
    /**
     * This is a nested binding, so its views are read through it rather than directly.
     */
    @NonNull
    public final ViewToolbarBinding include;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvChoose;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvCurrent;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvDuration2;
    @NonNull
    public final TextView tvFormat;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final VideoView videoView;
    /**
     * The implementing setter stores this value; writing the field directly does not trigger a
     * binding pass.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Each reference is assigned once. The implementing class supplies the views in this parameter
     * order, so reordering the parameters means changing its casts too.
     */
    protected VbvActivityVideoShow2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clBottom, ViewToolbarBinding include, ImageView iv, ImageView ivPlay,
            SeekBar seekBar, TextView tvChoose, TextView tvClose, TextView tvCurrent, TextView tvDuration,
            TextView tvDuration2, TextView tvFormat, TextView tvName, TextView tvSize, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.include = include;
        this.iv = iv;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.tvChoose = tvChoose;
        this.tvClose = tvClose;
        this.tvCurrent = tvCurrent;
        this.tvDuration = tvDuration;
        this.tvDuration2 = tvDuration2;
        this.tvFormat = tvFormat;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.videoView = videoView;
    }

    /**
     * Abstract; the implementation both stores the listener and schedules it for the next pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static VbvActivityVideoShow2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; root and attachToRoot follow LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VbvActivityVideoShow2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VbvActivityVideoShow2Binding bind(@NonNull View view) {
        // Binds an existing view tree of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VbvActivityVideoShow2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The explicit-component overloads are the single path all the others end in.
        return ViewDataBinding.<VbvActivityVideoShow2Binding>inflateInternal(inflater, R.layout.vbv_activity_video_show2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VbvActivityVideoShow2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VbvActivityVideoShow2Binding>inflateInternal(inflater, R.layout.vbv_activity_video_show2, null, false, component);
    }

    @Deprecated
    public static VbvActivityVideoShow2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of this layout.
        return (VbvActivityVideoShow2Binding)bind(component, view, R.layout.vbv_activity_video_show2);
    }
}
