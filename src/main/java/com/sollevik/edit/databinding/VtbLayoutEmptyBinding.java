/*
 * Declares the typed view holder for vtb_layout_empty: an ImageView, a ConstraintLayout and a
 * TextView assigned once in the constructor, plus a bindable click listener. The listener setter
 * is abstract and the getter just returns the stored field. The static factories inflate or bind
 * R.layout.vtb_layout_empty through ViewDataBinding, using the default component unless one is
 * passed.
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

public abstract class VtbLayoutEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final ConstraintLayout llEmpty;
    @NonNull
    public final TextView tvText;
    /**
     * Only the implementing setter is meant to write this; assigning it directly schedules no
     * binding pass.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Each reference is final and assigned once, in the order the implementing class passes them.
     */
    protected VtbLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivEmpty, ConstraintLayout llEmpty, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.llEmpty = llEmpty;
        this.tvText = tvText;
    }

    /**
     * Abstract; the getter below returns whatever the implementation stores in mOnClickListener.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static VtbLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the application's default component; root and attachToRoot follow
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VtbLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VtbLayoutEmptyBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VtbLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit-component overloads are the one path the others end in.
        return ViewDataBinding.<VtbLayoutEmptyBinding>inflateInternal(inflater, R.layout.vtb_layout_empty, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VtbLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<VtbLayoutEmptyBinding>inflateInternal(inflater, R.layout.vtb_layout_empty, null, false, component);
    }

    @Deprecated
    public static VtbLayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of this layout.
        return (VtbLayoutEmptyBinding)bind(component, view, R.layout.vtb_layout_empty);
    }
}
