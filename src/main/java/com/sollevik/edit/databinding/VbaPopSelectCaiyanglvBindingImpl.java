/*
 * Builds the binding for a layout whose ConstraintLayout root holds one ImageView and ten
 * FormatItemView children and declares no variables, so nothing is ever written to the views. The
 * public constructor lets mapBindings fill a 12-slot array from the root using the id table, and
 * the private constructor casts those slots into the superclass fields and registers itself on the
 * root. A single dirty bit, read and written under this object's lock, links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.sollevik.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.BR;
import com.sollevik.edit.R;

public class VbaPopSelectCaiyanglvBindingImpl extends VbaPopSelectCaiyanglvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to its slot in the bindings array; slot 0 is kept for the root, so
        // these eleven ids fill slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.oldSampleRate, 2);
        sViewsWithIds.put(R.id.v_format_11025, 3);
        sViewsWithIds.put(R.id.v_format_16000, 4);
        sViewsWithIds.put(R.id.v_format_192000, 5);
        sViewsWithIds.put(R.id.v_format_22050, 6);
        sViewsWithIds.put(R.id.v_format_32000, 7);
        sViewsWithIds.put(R.id.v_format_44100, 8);
        sViewsWithIds.put(R.id.v_format_48000, 9);
        sViewsWithIds.put(R.id.v_format_8000, 10);
        sViewsWithIds.put(R.id.v_format_96000, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbaPopSelectCaiyanglvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VbaPopSelectCaiyanglvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order: bindings[1] is the ImageView under
        // iv_cancel, then slots 2 to 11 follow in id-table order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[2]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[3]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[4]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[5]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[6]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[7]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[8]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[9]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[10]
            , (com.sollevik.edit.widget.view.FormatItemView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared only after mapBindings has used it; setRootTag then
        // stores this binding on the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        variableSet = false;
            return variableSet;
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
            // Clearing the bit under the lock makes hasPendingBindings report false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
