/*
 * Binds the video-compress screen's views and its one click-listener variable. The two static
 * tables tell mapBindings how to fill 17 slots: the three included sub-layouts go in slots 2 to 4
 * and the views with ids go in slots 5 to 16. The private constructor passes those slots to the
 * superclass. One long, mDirtyFlags, records what changed: bits 0 to 2 when an included binding
 * reports a whole change, bit 3 for a new listener and bit 4 for a full invalidation. Setters and
 * invalidateAll set bits and request a rebind, and executeBindings later clears the flags, applies
 * the listener and runs the three included bindings.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevik.edit.BR;

public class ActivityVideoCompressBindingImpl extends ActivityVideoCompressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 must match the count later given to mapBindings. Slot 0 is the root, and
        // slot 1 is a ConstraintLayout that has no entry in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Attaches the three includes to the view at index 0. The three arrays are read by
        // position, so each entry's layout name, slot (2, 3, 4) and layout resource must stay in
        // the same order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "vba_layout_audio_player", "layout_audio_bottom"},
            new int[] {2, 3, 4},
            new int[] {com.sollevik.edit.R.layout.layout_title,
                com.sollevik.edit.R.layout.vba_layout_audio_player,
                com.sollevik.edit.R.layout.layout_audio_bottom});
        // Maps each view id to its slot in the bindings array. The slot numbers here must agree
        // with the indexes the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.imageView, 5);
        sViewsWithIds.put(com.sollevik.edit.R.id.view8, 6);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_old_size, 7);
        sViewsWithIds.put(com.sollevik.edit.R.id.textView5, 8);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_new_size, 9);
        sViewsWithIds.put(com.sollevik.edit.R.id.imageView3, 10);
        sViewsWithIds.put(com.sollevik.edit.R.id.textView2, 11);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_bitelv, 12);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_value, 13);
        sViewsWithIds.put(com.sollevik.edit.R.id.ll_volume, 14);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekBar, 15);
        sViewsWithIds.put(com.sollevik.edit.R.id.textView3, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so any check made before the constructor calls invalidateAll sees
     * pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoCompressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 17-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCompressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        // Each cast relies on the slot numbers in the static tables, so changing the layout means
        // updating both places together.
        super(bindingComponent, root, 3
            , (com.sollevik.edit.databinding.LayoutAudioBottomBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.sollevik.edit.databinding.LayoutTitleBinding) bindings[2]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tag on this view once mapping is done, as is also done for the root.
        this.view9.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers each included binding as contained by this one. All three are registered
        // before invalidateAll runs.
        setContainedBinding(this.clBottom);
        setContainedBinding(this.include);
        setContainedBinding(this.layoutPlayer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so earlier bits are dropped. Bit 4
                // alone is enough because executeBindings tests the mask 0x18, which includes it.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        layoutPlayer.invalidateAll();
        clBottom.invalidateAll();
        // The children are invalidated first, then a single rebind is requested for this binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock, then each child in turn. It returns
            // true at the first pending one.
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
            // Only BR.onClickListener is accepted. Any other id returns false and changes nothing.
            // A value that is not a View.OnClickListener fails the cast with ClassCastException.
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
        // The field is written outside the lock, and only the flag update is synchronized. The new
        // listener takes effect on the next executeBindings.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        layoutPlayer.setLifecycleOwner(lifecycleOwner);
        clBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 correspond to flag bits 0x1, 0x2 and 0x4. Any other id
        // returns false.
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
        // Only a whole-object change (BR._all) sets the bit and returns true. Changes to a single
        // field of the child return false.
        if (fieldId == com.sollevik.edit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayer(com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding LayoutPlayer, int fieldId) {
        if (fieldId == com.sollevik.edit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBottom(com.sollevik.edit.databinding.LayoutAudioBottomBinding ClBottom, int fieldId) {
        if (fieldId == com.sollevik.edit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding then sets new bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The mask 0x18 covers bit 3 (listener set) and bit 4 (invalidateAll). For example, flags
        // of 0x2 from a player change skip this block, while 0x8 enters it. A null listener is
        // passed on unchanged.
        if ((dirtyFlags & 0x18L) != 0) {

            this.clBottom.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
            this.view9.setOnClickListener(onClickListener);
        }
        // The child bindings run after the listener has been handed to them.
        executeBindingsOn(include);
        executeBindingsOn(layoutPlayer);
        executeBindingsOn(clBottom);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): layoutPlayer
        flag 2 (0x4L): clBottom
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
