/*
 * Wires a single click listener to nine views of the fra_one_zy layout. The constructor maps the
 * views into an array, clears their tags and invalidates. setOnClickListener records the listener
 * and sets bit 0, and executeBindings takes and clears the flags under the lock on this before
 * reassigning the listener. Nine slots come from ids rather than binding tags, including the hor
 * scroll view and the rotate_view control.
 */
package com.garraro.neweditaudio1632.databinding;

import com.garraro.neweditaudio1632.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.R;
import com.garraro.neweditaudio1632.widget.view.RotateControlView;

/**
 * Same scheme as the Fz binding, but with 18 slots. tvBpmValue is found by id and, like
 * vMetronomePlay, gets the listener.
 */
public class FraOneZyBindingImpl extends FraOneZyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 9 to 17 are id-located slots. Index 14 (tv_bpm_value) is among them, so
        // tvBpmValue is read from bindings[14] and has no binding tag to clear in the constructor.
        sViewsWithIds.put(R.id.hor, 9);
        sViewsWithIds.put(R.id.ll_dance_container, 10);
        sViewsWithIds.put(R.id.ll_note_container, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.textView5, 13);
        sViewsWithIds.put(R.id.tv_bpm_value, 14);
        sViewsWithIds.put(R.id.tapMode, 15);
        sViewsWithIds.put(R.id.rotate_view, 16);
        sViewsWithIds.put(R.id.bpmRec, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FraOneZyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slot 0 for the root, 1 to 8 from binding tags and 9 to 17 from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FraOneZyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: tvJp is bindings[1] while icStopJs is bindings[6]. Each
        // cast must therefore stay paired with its superclass parameter.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[17]
            , (ConstraintLayout) bindings[12]
            , (HorizontalScrollView) bindings[9]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (RotateControlView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            );
        // Tags are cleared only on the eight tag-located views and the root, because tvBpmValue
        // was found by id.
        this.icStopJs.setTag(null);
        this.icTap.setTag(null);
        this.ivBpmAdd.setTag(null);
        this.ivBpmReduce.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJp.setTag(null);
        this.tvJs.setTag(null);
        this.tvSave.setTag(null);
        this.vMetronomePlay.setTag(null);
        setRootTag(root);
        // Leaves bit 1 set, so the first pass attaches the listener, which stays null until one is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 still forces a full pass, because executeBindings
                // tests against 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.onClickListener. Any other id is ignored and returns false, and
        // a value of the wrong type throws a ClassCastException at the cast.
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
        // Written before bit 0 is set, so the pass that sees the bit reads this listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Read and cleared together under the lock, so a bit set by a concurrent setter lands
            // in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. A newer listener stored later also sets bit 0 again, so
        // the next pass applies it.
        View.OnClickListener onClickListener = mOnClickListener;
        // All nine listener targets are updated on any change, so each one always holds the same
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icStopJs.setOnClickListener(onClickListener);
            this.icTap.setOnClickListener(onClickListener);
            this.ivBpmAdd.setOnClickListener(onClickListener);
            this.ivBpmReduce.setOnClickListener(onClickListener);
            this.tvJp.setOnClickListener(onClickListener);
            this.tvJs.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
            this.tvBpmValue.setOnClickListener(onClickListener);
            this.vMetronomePlay.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
