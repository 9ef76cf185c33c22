/*
 * Concrete binding for fra_main_02. It fills fifteen slots: the root ConstraintLayout at 0, the
 * five clickable TextViews at 1 to 5, and nine id-mapped views at 6 to 14. The private constructor
 * casts the slots into the parent's fields. setOnClickListener stores the listener, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and zeroes
 * the bits under a lock, and if either was set it gives the current listener to the five
 * TextViews.
 */
package com.garraro.neweditaudio1632.databinding;

import com.garraro.neweditaudio1632.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.viterbi.common.widget.view.StatusBarView;

public class FraMain02BindingImpl extends FraMain02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id sends a view to a fixed slot that the constructor reads. For example,
        // R.id.recycler goes to slot 12, which becomes recycler.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.statusBarView, 7);
        sViewsWithIds.put(R.id.tv_top_title, 8);
        sViewsWithIds.put(R.id.imageView8, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.cl_edit, 13);
        sViewsWithIds.put(R.id.tv_warn, 14);
    }
    /**
     * Slot 0 of the bindings array. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so the binding reports pending work from creation.
     */
    private long mDirtyFlags = -1L;

    public FraMain02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, the five text actions that have no id entry, and the nine views
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FraMain02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positions follow the parent's parameter order. For example, bindings[1] is tvEdit,
        // bindings[2] is tvDelete, bindings[3] is tvShare, bindings[4] is tvSave and bindings[5]
        // is tvAllChoose.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[13]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[12]
            , (SmartRefreshLayout) bindings[11]
            , (StatusBarView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The five clickable TextViews are exactly the slots missing from sViewsWithIds, and their
        // tags are cleared once they have been located.
        this.tvAllChoose.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        this.tvSave.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass assigns the listener, which is null until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Any pending 0x1 is lost, but 0x2 alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly while any flag bit is set; only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.onClickListener and returns false for any other id. A non-listener value
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        // 3 is the binding id of onClickListener
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The field is written before the bit is set, so the next executeBindings picks up this
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        // Schedules a rebind and does not touch the views directly.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this always reports no
        // change.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock. Bits set after this point
            // trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        // Either bit triggers the update. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so all five views get the current listener, even a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAllChoose.setOnClickListener(onClickListener);
            this.tvDelete.setOnClickListener(onClickListener);
            this.tvEdit.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
            this.tvShare.setOnClickListener(onClickListener);
        }
    }
}
