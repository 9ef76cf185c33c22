/*
 * Connects an inflated view tree to the fields of ActivityVariableToneBinding and keeps one
 * OnClickListener variable pushed into two of its included layouts. The public constructor has
 * mapBindings fill a nine-slot array from the static include and id tables, and the private one
 * casts each slot into its field. A bit mask guarded by synchronized(this) records what changed:
 * setOnClickListener, onFieldChange and invalidateAll each set bits, and executeBindings takes and
 * clears the mask before applying it. The three included bindings are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.sollevik.edit.databinding;

import com.sollevik.edit.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityVariableToneBindingImpl extends ActivityVariableToneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 3 the included layouts, 4 to 8 the views with ids. The
        // count must match the 9 passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // All three includes sit inside slot 0 and land in slots 1, 2 and 3 in the order of these
        // arrays, which the casts in the private constructor depend on.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "vba_layout_audio_player", "layout_audio_bottom"},
            new int[] {1, 2, 3},
            new int[] {com.sollevik.edit.R.layout.layout_title, com.sollevik.edit.R.layout.vba_layout_audio_player, com.sollevik.edit.R.layout.layout_audio_bottom});
        // Maps each view id to its slot index in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.imageView, 4);
        sViewsWithIds.put(com.sollevik.edit.R.id.textView2, 5);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_tone, 6);
        sViewsWithIds.put(com.sollevik.edit.R.id.ll_volume, 7);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekBar_tone, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVariableToneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root; the 3 passed up is the number of local fields, one per included binding,
     * matching cases 0 to 2 of onFieldChange.
     */
    private ActivityVariableToneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.sollevik.edit.databinding.LayoutAudioBottomBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.sollevik.edit.databinding.LayoutTitleBinding) bindings[1]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of each included binding, so changes they report arrive
        // in onFieldChange.
        setContainedBinding(this.clBottom);
        setContainedBinding(this.include);
        setContainedBinding(this.layoutPlayer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Seeds the dirty mask so the first executeBindings pushes the listener, which is still
        // null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 4 (0x10) stands for a full rebind, and
                // executeBindings treats it like a listener change, so other pending bits add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well; their work runs when executeBindings calls
        // executeBindingsOn.
        include.invalidateAll();
        layoutPlayer.invalidateAll();
        clBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because every writer of the mask also holds it; the children are
            // checked afterwards, returning at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (layoutPlayer.hasPendingBindings()) {
            return true;
        }
        if (clBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.onClickListener is the id of the OnClickListener variable. Any other id leaves
        // state untouched and returns false.
        if (BR.onClickListener  == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the bit is set, so an executeBindings that sees bit 3 reads
        // the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners of the property are told first; the views themselves change only in the
        // deferred executeBindings.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        layoutPlayer.setLifecycleOwner(lifecycleOwner);
        clBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the order of the three local fields: 0 include, 1 layoutPlayer, 2
        // clBottom; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.sollevik.edit.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPlayer((com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) object, fieldId);
            case 2 :
                return onChangeClBottom((com.sollevik.edit.databinding.LayoutAudioBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.sollevik.edit.databinding.LayoutTitleBinding Include, int fieldId) {
        // Only a change of the whole child (BR._all) sets a bit; any other fieldId returns false
        // and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // executeBindings never tests bits 0 to 2, but a set bit keeps the mask
                    // nonzero, so hasPendingBindings reports true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayer(com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding LayoutPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBottom(com.sollevik.edit.databinding.LayoutAudioBottomBinding ClBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means changes made while views update set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
        // 0x18 is bit 3 or bit 4. After setOnClickListener the mask is 0x8, and 0x8 & 0x18 = 0x8,
        // so the listener is pushed; a mask of 0x1 from onChangeInclude gives 0, so only the child
        // passes run.
        if ((dirtyFlags & 0x18L) != 0) {
                    this.clBottom.setOnClickListener(mOnClickListener);
                    this.include.setOnClickListener(mOnClickListener);
        }
        // The children are executed on every pass, whichever bits were set.
        executeBindingsOn(include);
        executeBindingsOn(layoutPlayer);
        executeBindingsOn(clBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): layoutPlayer
        flag 2 (0x4L): clBottom
        flag 3 (0x8L): OnClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
