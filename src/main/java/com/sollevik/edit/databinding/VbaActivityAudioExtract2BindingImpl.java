/*
 * Wires the vba_activity_audio_extract2 layout: the constructor maps five view slots, registers
 * the three included bindings as children and invalidates everything. Setters set bits in
 * mDirtyFlags under the object's lock and call requestRebind. executeBindings later copies and
 * clears those bits, sets the click listener on the save button when bit 0x8 or 0x10 is set, and
 * then runs each include's pending bindings. setLifecycleOwner and invalidateAll are forwarded to
 * the three includes so they stay in step with this binding.
 */
package com.sollevik.edit.databinding;

import com.sollevik.edit.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public class VbaActivityAudioExtract2BindingImpl extends VbaActivityAudioExtract2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots in all: 0 is the root ConstraintLayout, 1 is the save button, and 2
        // to 4 are the toolbar and the two audio player includes, which setIncludes places inside
        // the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "vba_layout_audio_player2", "vba_layout_audio_player2"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_toolbar,
                com.sollevik.edit.R.layout.vba_layout_audio_player2,
                com.sollevik.edit.R.layout.vba_layout_audio_player2});
        // With no id map, the save button is found only through its binding tag in slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbaActivityAudioExtract2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VbaActivityAudioExtract2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 gives the three include bindings local field ids 0, 1 and 2, which
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.sollevik.edit.widget.view.MediumBoldTextView) bindings[1]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[2]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayer2Binding) bindings[3]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayer2Binding) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views, which frees the views'
        // tags.
        this.btnSave.setTag(null);
        setContainedBinding(this.include);
        setContainedBinding(this.include2);
        setContainedBinding(this.include3);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing replaces any pending bits with the
                // full-invalidation bit, which executeBindings treats the same as a listener
                // change.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        include2.invalidateAll();
        include3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.onClickListener is the variable id for the listener. Any other id returns false and
        // changes nothing.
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
            // Bit 0x8 means the listener changed; the field is written before the bit is set, so
            // the next executeBindings reads the new value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInclude2((com.sollevik.edit.databinding.VbaLayoutAudioPlayer2Binding) object, fieldId);
            case 2 :
                return onChangeInclude3((com.sollevik.edit.databinding.VbaLayoutAudioPlayer2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a change to all of the include's properties (BR._all) sets this bit,
                    // and hasPendingBindings sees it, while the include's own views are rebound by
                    // executeBindingsOn on every pass.
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInclude2(com.sollevik.edit.databinding.VbaLayoutAudioPlayer2Binding include2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInclude3(com.sollevik.edit.databinding.VbaLayoutAudioPlayer2Binding include3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock and then binding outside it means a
            // setter that runs during binding sets fresh bits that trigger another pass, so its
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: right after construction the flags are 0x10, and 0x10 & 0x18 is nonzero, so the
        // listener is applied, null if none was set yet. After setOnClickListener alone the flags
        // are 0x8, which also passes.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnSave.setOnClickListener(onClickListener);
        }
        executeBindingsOn(include);
        executeBindingsOn(include2);
        executeBindingsOn(include3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): include2
        flag 2 (0x4L): include3
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
