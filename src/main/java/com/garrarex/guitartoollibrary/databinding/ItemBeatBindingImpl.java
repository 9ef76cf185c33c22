/*
 * Binds the beat string to the item_beat TextView with dirty flags. setBeat and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings later reads and clears them under
 * the lock, writing the text only if a bit was set. Bit 0x1 means beat changed and 0x2 means all
 * is invalid, and the constructor sets 0x2, so the first pass always writes the text.
 */
package com.garrarex.guitartoollibrary.databinding;

import com.garrarex.guitartoollibrary.BrIds;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrarex.guitartoollibrary.R;

public class ItemBeatBindingImpl extends ItemBeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemBeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root's views into an array of two: index 0 is the root
        // FrameLayout and index 1 the TextView, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.tvBeat.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR id 2 (beat) is accepted. Any other id returns false and changes nothing, and a
        // non-String value fails at the cast.
        if (BrIds.BR_BEAT == variableId) {
            setBeat((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBeat(@Nullable java.lang.String beat) {
        this.mBeat = beat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BrIds.BR_BEAT);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beat = mBeat;

        // 0x3 covers both bits: after invalidateAll (0x2) or setBeat (0x1) the text is written,
        // while a pass with no bits set writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeat, beat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
