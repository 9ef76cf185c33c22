/*
 * Holds the views of the draft-list screen: an included title bar, a RecyclerView and a TextView
 * shown as the no-draft message, plus one bindable click listener. Subclasses supply the listener
 * setter. The static factories either inflate the activity_draft layout or bind an existing view,
 * passing the default component from DataBindingUtil to the overloads that take the layout id.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.R;

/**
 * Fields are final and are set only through the constructor, in the order the subclass passes
 * them.
 */
public abstract class ActivityDraftBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding include;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvNoDraft;
    /**
     * Written by the subclass setter; the getter below returns null until a listener is set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LayoutTitleBinding include, RecyclerView recycler, TextView tvNoDraft) {
        // _localFieldCount tells the base class how many child objects this binding observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.recycler = recycler;
        this.tvNoDraft = tvNoDraft;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component through to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is never attached to a view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDraftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_draft and returns the binding created for it,
        // attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityDraftBinding>inflateInternal(inflater, R.layout.activity_draft,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDraftBinding>inflateInternal(inflater, R.layout.activity_draft, null, false, component);
    }

    @Deprecated
    public static ActivityDraftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view holding the activity_draft layout, because bind looks the
        // binding up by that layout id.
        return (ActivityDraftBinding)bind(component, view, R.layout.activity_draft);
    }
}
