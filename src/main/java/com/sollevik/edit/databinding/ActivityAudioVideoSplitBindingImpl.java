/*
 * Binds the audio/video split screen to its views, its four included sub-bindings and two
 * click-listener variables. The static tables tell mapBindings which of the 10 view slots hold the
 * included title and bottom-bar layouts, the two player layouts and the four views with ids.
 * Setters and child-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then consumes those bits, pushes the listeners into the included bindings and runs each child's
 * own pending bindings. mDirtyFlags is read and written under the instance lock.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import com.sollevik.edit.BR;

public class ActivityAudioVideoSplitBindingImpl extends ActivityAudioVideoSplitBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 slots are one per bound view: slot 0 is the root, slot 1 the LinearLayout, slots
        // 2-5 the included layouts and slots 6-9 the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root, directly contains the title include (slot 2) and the bottom-bar
        // include (slot 5); each array lines up by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "layout_audio_bottom"},
            new int[] {2, 5},
            new int[] {com.sollevik.edit.R.layout.layout_title, com.sollevik.edit.R.layout.layout_audio_bottom});
        // Slot 1, the LinearLayout, contains two includes of the same player layout, landing in
        // slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"vba_layout_audio_player", "vba_layout_audio_player"},
            new int[] {3, 4},
            new int[] {com.sollevik.edit.R.layout.vba_layout_audio_player,
                com.sollevik.edit.R.layout.vba_layout_audio_player});
        // Maps view ids to the slots 6-9 that the super call below casts and hands to the base
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.video_format, 6);
        sViewsWithIds.put(com.sollevik.edit.R.id.playerView, 7);
        sViewsWithIds.put(com.sollevik.edit.R.id.playerView2, 8);
        sViewsWithIds.put(com.sollevik.edit.R.id.audio_format, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bit map: 0x1 audio player, 0x2 title, 0x4 video player and 0x8 bottom-bar child changed;
     * 0x10 onClickListener and 0x20 onClickListener2 set; 0x40 full refresh. Starting at -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityAudioVideoSplitBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root once and returns the 10-slot array that the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAudioVideoSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, matching ids 0-3 handled in onFieldChange for the four
        // included bindings.
        super(bindingComponent, root, 4
            , (com.sollevik.edit.widget.view.SettingItemView) bindings[9]
            , (com.sollevik.edit.databinding.LayoutAudioBottomBinding) bindings[5]
            , (com.sollevik.edit.databinding.LayoutTitleBinding) bindings[2]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) bindings[4]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
            , (com.sollevik.edit.widget.view.SettingItemView) bindings[6]
            );
        // Registers each included binding as a child of this one.
        setContainedBinding(this.clBottom);
        setContainedBinding(this.include);
        setContainedBinding(this.layoutAudioPlayer);
        setContainedBinding(this.layoutVideoPlayer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply both listeners, since 0x40 matches both masks
        // there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so earlier bits are replaced by the single
                // full-refresh bit.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so the next pass also refreshes every included layout.
        include.invalidateAll();
        layoutVideoPlayer.invalidateAll();
        layoutAudioPlayer.invalidateAll();
        clBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; the children are only asked when this
            // binding is clean, and the first pending child ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (layoutVideoPlayer.hasPendingBindings()) {
            return true;
        }
        if (layoutAudioPlayer.hasPendingBindings()) {
            return true;
        }
        if (clBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any id other than the two listener ids, so a caller can tell the
        // variable does not belong to this layout; a value of the wrong type throws
        // ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.onClickListener2 == variableId) {
            setOnClickListener2((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener2(@androidx.annotation.Nullable android.view.View.OnClickListener OnClickListener2) {
        this.mOnClickListener2 = OnClickListener2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClickListener2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        layoutVideoPlayer.setLifecycleOwner(lifecycleOwner);
        layoutAudioPlayer.setLifecycleOwner(lifecycleOwner);
        clBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0-3 are the four included bindings; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAudioPlayer((com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.sollevik.edit.databinding.LayoutTitleBinding) object, fieldId);
            case 2 :
                return onChangeLayoutVideoPlayer((com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) object, fieldId);
            case 3 :
                return onChangeClBottom((com.sollevik.edit.databinding.LayoutAudioBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAudioPlayer(com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding LayoutAudioPlayer, int fieldId) {
        // Only a whole-object change (BR._all) of the child marks this binding dirty; other field
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.sollevik.edit.databinding.LayoutTitleBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutVideoPlayer(com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding LayoutVideoPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBottom(com.sollevik.edit.databinding.LayoutAudioBottomBinding ClBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setters called during this pass set fresh bits
            // for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnClickListener onClickListener2 = mOnClickListener2;
        // 0x50 is onClickListener or full refresh. Example: after only setOnClickListener2 the
        // flags are 0x20; 0x20 & 0x50 is 0, so this block is skipped, while 0x20 & 0x60 is 0x20,
        // so only the audio player gets the second listener.
        if ((dirtyFlags & 0x50L) != 0) {
            this.clBottom.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
            this.layoutVideoPlayer.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutAudioPlayer.setOnClickListener(onClickListener2);
        }
        // Runs whatever bindings each included layout still has pending, after the listeners above
        // have been handed to them.
        executeBindingsOn(include);
        executeBindingsOn(layoutVideoPlayer);
        executeBindingsOn(layoutAudioPlayer);
        executeBindingsOn(clBottom);
    }
}
