/*
 * Holds the views of the fra_course_detail layout and a bindable click listener, and offers static
 * inflate and bind entry points. The short inflate and bind overloads pass DataBindingUtil's
 * default component to the component-taking overloads. Those call ViewDataBinding.inflateInternal
 * or bind with R.layout.fra_course_detail. A concrete subclass fills the six view fields through
 * the protected constructor and supplies setOnClickListener. Callers reach the views through the
 * public final fields once a binding has been returned.
 */
package com.garraro.neweditaudio1632.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.feng.cibao.R;

public abstract class FraCourseDetailBinding extends ViewDataBinding {
    /**
     * Holds whatever was last passed to setOnClickListener, and getOnClickListener returns it. It
     * is null until a listener is set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitl3;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vLine;


    /**
     * The base constructor records the root view and the local field count first. Then each view
     * is stored exactly once, since the fields are final. The views passed in must match the
     * layout's ids, because callers use these fields directly.
     */
    protected FraCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTopBg, TextView tvContent, TextView tvTitl3, TextView tvTitle, View vBg
        , View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopBg = ivTopBg;
        this.tvContent = tvContent;
        this.tvTitl3 = tvTitl3;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
        this.vLine = vLine;
    }

    /**
     * The subclass decides whether storing the listener also marks the binding dirty and schedules
     * a rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FraCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to a view tree that already exists instead of inflating a new one.
     */
    public static FraCourseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraCourseDetailBinding>inflateInternal(inflater, R.layout.fra_course_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FraCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FraCourseDetailBinding>inflateInternal(inflater, R.layout.fra_course_detail, null, false, component);
    }

    @Deprecated
    public static FraCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id. The cast assumes the view really
        // was inflated from fra_course_detail.
        return (FraCourseDetailBinding)bind(component, view, R.layout.fra_course_detail);
    }
}
