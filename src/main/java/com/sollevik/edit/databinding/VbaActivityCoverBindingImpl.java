/*
 * Implements the cover screen's binding; its only direct expression passes the click listener down
 * to the included bottom-bar binding. mapBindings fills a 7-slot array: slot 0 is the root, slots
 * 1–3 are the toolbar, audio-player and bottom-bar includes, and slots 4–6 are the image, tab
 * strip and pager found by ID. The three includes are contained bindings whose whole-object
 * changes set bits 0x1, 0x2 and 0x4, while the listener sets 0x8 and invalidateAll sets 0x10.
 * executeBindings forwards the listener when 0x8 or 0x10 is set, then runs each include's own
 * bindings.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VbaActivityCoverBindingImpl extends VbaActivityCoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 7 matches the size of the array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Names, target slots and layout ids are parallel arrays, so index i in each describes the
        // same include; for example vba_layout_audio_player goes to slot 2.
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar", "vba_layout_audio_player", "layout_audio_bottom"},
            new int[] {1, 2, 3},
            new int[] {com.viterbi.common.R.layout.view_toolbar, com.sollevik.edit.R.layout.vba_layout_audio_player, com.sollevik.edit.R.layout.layout_audio_bottom});
        // Views with plain IDs and no expressions take slots 4–6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.imageView, 4);
        sViewsWithIds.put(com.sollevik.edit.R.id.tabLayout, 5);
        sViewsWithIds.put(com.sollevik.edit.R.id.viewpager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbaActivityCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VbaActivityCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches onFieldChange cases 0–2. The arguments follow the parent constructor's
        // order, so clBottom comes first even though it sits in slot 3.
        super(bindingComponent, root, 3
            , (com.sollevik.edit.databinding.LayoutAudioBottomBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Each include becomes a contained binding, so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.clBottom);
        setContainedBinding(this.include);
        setContainedBinding(this.layoutPlayer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x10, which lies inside the 0x18 mask,
                // so the first bind forwards the listener even if none was set.
                mDirtyFlags = 0x10L;
        }
        // All three includes are invalidated so the whole tree rebinds.
        include.invalidateAll();
        layoutPlayer.invalidateAll();
        clBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in turn, and the first one with pending work returns true.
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
        // Only onClickListener is accepted; other ids return false, and a value that is not a
        // View.OnClickListener fails the cast.
        if (com.sollevik.edit.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x8 is the one the 0x18 mask in executeBindings looks for.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.sollevik.edit.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 stand for the toolbar, the audio player and the bottom bar,
        // matching bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPlayer((com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) object, fieldId);
            case 2 :
                return onChangeClBottom((com.sollevik.edit.databinding.LayoutAudioBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        // Only BR._all marks a bit. Bits 0x1 to 0x4 lie outside the 0x18 mask, so an include
        // change never re-forwards the listener.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner reaches all three includes, so their bindings follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        layoutPlayer.setLifecycleOwner(lifecycleOwner);
        clBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // For example, after setOnClickListener the flags are 0x8, and 0x8 & 0x18 is nonzero, so
        // clBottom receives the listener through its own setter; a layoutPlayer change leaves 0x2,
        // and 0x2 & 0x18 is 0, so this step is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.clBottom.setOnClickListener(onClickListener);
        }
        // Each include runs its own pending bindings on every pass, whatever the bits say.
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
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
