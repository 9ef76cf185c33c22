/*
 * Holds the fourteen views of the fra_main_02 layout and a bindable click listener, and offers
 * static inflate and bind entry points. The views include a RecyclerView inside a
 * SmartRefreshLayout, an edit bar and five text actions. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fra_main_02. A concrete subclass fills the
 * fields through the protected constructor and implements setOnClickListener. In
 * FraMain02BindingImpl, that listener is set on the five text actions.
 */
package com.garraro.neweditaudio1632.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMain02Binding extends ViewDataBinding {
    /**
     * Read back by getOnClickListener. FraMain02BindingImpl applies it to tvAllChoose, tvDelete,
     * tvEdit, tvSave and tvShare whenever its dirty bits are set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * clEdit is stored as a plain reference, and the shown bindings set nothing on it.
     */
    @NonNull
    public final ConstraintLayout clEdit;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView8;

    /**
     * The bindings never touch the list or its refresh container; any adapter or refresh handler
     * must be set on these fields by their user.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StatusBarView statusBarView;

    /**
     * These five TextViews share one listener, so the listener has to tell them apart by the
     * clicked view.
     */
    @NonNull
    public final TextView tvAllChoose;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTopTitle;

    @NonNull
    public final TextView tvWarn;


    /**
     * Stores every view once, after the base constructor records the root and local field count.
     * Parameter order must match what FraMain02BindingImpl passes positionally.
     */
    protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clEdit, FrameLayout container, ImageView imageView, ImageView imageView8
        , RecyclerView recycler, SmartRefreshLayout refreshLayout
        , StatusBarView statusBarView, TextView tvAllChoose, TextView tvDelete, TextView tvEdit
        , TextView tvSave, TextView tvShare, TextView tvTopTitle, TextView tvWarn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEdit = clEdit;
        this.container = container;
        this.imageView = imageView;
        this.imageView8 = imageView8;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.statusBarView = statusBarView;
        this.tvAllChoose = tvAllChoose;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
        this.tvTopTitle = tvTopTitle;
        this.tvWarn = tvWarn;
    }

    /**
     * In FraMain02BindingImpl this sets dirty bit 0x1 and requests a rebind. The text views get
     * the listener during executeBindings, not at once.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated root is added to the
        // given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FraMain02Binding bind(@NonNull View view) {
        // Wraps an existing fra_main_02 view tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached from any parent, so the caller must add the root to a hierarchy.
        return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
    }

    @Deprecated
    public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fra_main_02.
        return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
    }
}
