/*
 * Binds one click listener to eight views of a layout through the data binding dirty-flag cycle.
 * The constructor maps the view tree into a 14-slot array, hands the typed views to the
 * superclass, clears their binding tags and marks everything dirty. setOnClickListener stores the
 * listener and sets bit 0. executeBindings later takes and clears the flags under the lock on this
 * and, if bit 0 or bit 1 was set, pushes the stored listener onto every listener target. The
 * listener is the only variable, and no observable fields are tracked.
 */
package com.garraro.neweditaudio1632.databinding;

import com.garraro.neweditaudio1632.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.R;
import com.garraro.neweditaudio1632.widget.view.MetronomeView;

public class FraOneFzBindingImpl extends FraOneFzBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 13 are looked up by these ids rather than by binding tags. Each number is an
        // index into the array mapBindings returns, and the private constructor reads it back at
        // the same index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.tapMode, 11);
        sViewsWithIds.put(R.id.metronomeView, 12);
        sViewsWithIds.put(R.id.bpmRec, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FraOneFzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: index 0 for the root, 1 to 8 for tagged views, and 9 to 13 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FraOneFzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must match the superclass constructor's parameter order.
        // The 0 means no observable local fields, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[13]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (MetronomeView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // Removes the binding tags that mapBindings used to find these views; only the root keeps
        // a tag, set by setRootTag.
        this.icStopJs.setTag(null);
        this.icTap.setTag(null);
        this.ivBpmAdd.setTag(null);
        this.ivBpmReduce.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBpmValue.setTag(null);
        this.tvJp.setTag(null);
        this.tvJs.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Runs last so the first bind pass sees every view assigned. Because it sets bit 1, that
        // pass attaches the listener even if none was supplied, which leaves null listeners on the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending bit 0 is dropped. Bit 1 alone still
                // makes executeBindings rebind the listener, since 0x2 & 0x3 = 2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags, and true again after
            // each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.onClickListener is accepted. Other ids return false and change nothing, and a
        // value that is not a View.OnClickListener fails the cast with a ClassCastException.
        boolean variableSet = true;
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
        // Stored before bit 0 is set, so a pass that finds the bit also finds the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property observers before the rebind is scheduled.
        notifyPropertyChanged(BR.onClickListener);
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
            // The flags are read and cleared under the lock. A setter call made during the update
            // below therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // After the constructor the snapshot is 0x2, and after setOnClickListener it is 0x1.
        // Either value ANDed with 0x3 is non-zero, so all eight views get the same listener,
        // possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icStopJs.setOnClickListener(onClickListener);
            this.icTap.setOnClickListener(onClickListener);
            this.ivBpmAdd.setOnClickListener(onClickListener);
            this.ivBpmReduce.setOnClickListener(onClickListener);
            this.tvBpmValue.setOnClickListener(onClickListener);
            this.tvJp.setOnClickListener(onClickListener);
            this.tvJs.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
