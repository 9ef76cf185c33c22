/*
 * Fills the fields of ActivityVariableVolumeBinding from an inflated view tree and applies one
 * OnClickListener to two included layouts and to tvMode. mapBindings builds a twelve-slot array
 * from the static tables, the private constructor casts the slots into fields, and invalidateAll
 * seeds the dirty mask. setOnClickListener, onFieldChange and invalidateAll set bits in
 * mDirtyFlags under synchronized(this); executeBindings takes and clears the mask, sets the
 * listener when bit 3 or bit 4 is set, then runs the three included bindings.
 */
package com.sollevik.edit.databinding;

import com.sollevik.edit.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityVariableVolumeBindingImpl extends ActivityVariableVolumeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 root, 1 tvMode, 2 to 4 the included layouts, 5 to 11 the views with ids;
        // must equal the 12 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Order matters: title, audio player and bottom layouts go to slots 2, 3 and 4, the
        // indexes cast to include, layoutPlayer and clBottom.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "vba_layout_audio_player", "layout_audio_bottom"},
            new int[] {2, 3, 4},
            new int[] {com.sollevik.edit.R.layout.layout_title, com.sollevik.edit.R.layout.vba_layout_audio_player, com.sollevik.edit.R.layout.layout_audio_bottom});
        // tvMode's slot 1 has no entry here; besides the root it is the only view whose tag the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.imageView, 5);
        sViewsWithIds.put(com.sollevik.edit.R.id.constraintLayout8, 6);
        sViewsWithIds.put(com.sollevik.edit.R.id.settingItemView, 7);
        sViewsWithIds.put(com.sollevik.edit.R.id.ll_volume, 8);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekBar_volume, 9);
        sViewsWithIds.put(com.sollevik.edit.R.id.ll_bili, 10);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekBar_bili, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVariableVolumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVariableVolumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 becomes clBottom
        // and slot 1 becomes tvMode.
        super(bindingComponent, root, 3
            , (com.sollevik.edit.databinding.LayoutAudioBottomBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.sollevik.edit.databinding.LayoutTitleBinding) bindings[2]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[9]
            , (com.sollevik.edit.widget.view.SettingItemView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Each included binding is made a child of this one, so its reported changes come back
        // through onFieldChange.
        setContainedBinding(this.clBottom);
        setContainedBinding(this.include);
        setContainedBinding(this.layoutPlayer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvMode's tag is cleared just like the root's.
        this.tvMode.setTag(null);
        setRootTag(root);
        // The first pass will push the listener, still null here, because invalidateAll sets bit
        // 4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 4 only, which executeBindings handles like a listener
                // change, so earlier bits need not survive.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        layoutPlayer.invalidateAll();
        clBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask, or any included binding with pending work, means a pass is due.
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
        // BR.onClickListener is the listener variable's id. Other ids return false and set
        // nothing.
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
        // Stored before bit 3 is raised so a pass that sees the bit reads this value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        // The rebind is scheduled rather than run; tvMode and the includes change in
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        layoutPlayer.setLifecycleOwner(lifecycleOwner);
        clBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids for the three included bindings; anything else is
        // ignored and returns false.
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
        // A BR._all change sets bit 0; it makes hasPendingBindings true but causes no listener
        // push.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Snapshot and reset happen under one lock, so a bit set during the view updates
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
        // Example: invalidateAll leaves 0x10, and 0x10 & 0x18 = 0x10, so the listener goes to all
        // three targets; 0x4 from onChangeClBottom gives 0 and skips them.
        if ((dirtyFlags & 0x18L) != 0) {
                    this.clBottom.setOnClickListener(mOnClickListener);
                    this.include.setOnClickListener(mOnClickListener);
                    // tvMode is the one plain view here that receives the listener.
                    this.tvMode.setOnClickListener(mOnClickListener);
        }
        // Runs each included binding's own pending work on every pass.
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
