/*
 * Concrete binding for the sampling-rate screen. The constructor maps twelve slots, of which slots
 * 10 and 11 are the toolbar and audio player includes and slots 1 to 9 the nine format items, then
 * invalidates everything. mDirtyFlags uses 0x1 and 0x2 for whole changes of the two includes, 0x4
 * for a new click listener and 0x8 for invalidateAll. executeBindings clears the bits and, when
 * 0x4 or 0x8 was set, gives every format item the same listener before running the includes' own
 * bindings.
 */
package com.sollevik.edit.databinding;

import com.sollevik.edit.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;


public class ActivitySamplingRateBindingImpl extends ActivitySamplingRateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 to 9 are the format items, and 10 and 11 are the two
        // includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "vba_layout_audio_player"},
            new int[] {10, 11},
            new int[] {com.viterbi.common.R.layout.view_toolbar,
                com.sollevik.edit.R.layout.vba_layout_audio_player});
        // No views are located by resource id; every non-include view comes from its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit set of pending rebinds
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySamplingRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySamplingRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, the includes, matching onFieldChange cases 0 and 1. The slot casts
        // put the items in rising rate order, from slot 1 for vFormat8000 and slot 2 for
        // vFormat11025 through slot 9 for vFormat192000, so the argument order here differs from
        // slot order.
        super(bindingComponent, root, 2
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[10]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) bindings[11]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[2]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[3]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[9]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[4]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[5]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[6]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[7]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[1]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[8]
            );
        setContainedBinding(this.include);
        setContainedBinding(this.layoutPlayer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared on the root and on each format item after lookup.
        this.mboundView0.setTag(null);
        this.vFormat11025.setTag(null);
        this.vFormat16000.setTag(null);
        this.vFormat192000.setTag(null);
        this.vFormat22050.setTag(null);
        this.vFormat32000.setTag(null);
        this.vFormat44100.setTag(null);
        this.vFormat48000.setTag(null);
        this.vFormat8000.setTag(null);
        this.vFormat96000.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass applies the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 outright, which already passes the 0xc test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        layoutPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include having pending work also makes this binding report pending.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (layoutPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the onClickListener variable id and returns false for any other.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 marks a new listener for the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to both includes so they observe the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        layoutPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the toolbar include and case 1 the audio player; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPlayer((com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding include, int fieldId) {
        // Only a whole-object change counts; a specific field id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayer(com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding layoutPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so bits set by a concurrent setter are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0xc is 0x4 | 0x8. Example: flags of 0x2 from a player change give 0x2 & 0xc = 0, so the
        // listeners stay as they are. Flags of 0x4 give 0x4, so all nine items are updated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.vFormat11025.setOnClickListener(onClickListener);
            this.vFormat16000.setOnClickListener(onClickListener);
            this.vFormat192000.setOnClickListener(onClickListener);
            this.vFormat22050.setOnClickListener(onClickListener);
            this.vFormat32000.setOnClickListener(onClickListener);
            this.vFormat44100.setOnClickListener(onClickListener);
            this.vFormat48000.setOnClickListener(onClickListener);
            this.vFormat8000.setOnClickListener(onClickListener);
            this.vFormat96000.setOnClickListener(onClickListener);
        }
        // The includes run their own pending bindings on every pass, after the format items.
        executeBindingsOn(include);
        executeBindingsOn(layoutPlayer);
    }
}
