/*
 * Wires one click listener into a ConstraintLayout root, an ImageView, a Switch and three included
 * bindings. setOnClickListener, or a whole-object change in an include, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits under the object lock,
 * hands the listener to the views it targets and runs each include's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to all three includes, so parent
 * and children are reset, queried and scoped together.
 */
package com.sollevik.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.BR;
import com.sollevik.edit.R;

public class ActivityAudioReverse2BindingImpl extends ActivityAudioReverse2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are reserved. setIncludes under the root (slot 0) sends layout_title
        // to slot 3, the audio player to slot 4 and the bottom bar to slot 1, which is the order
        // the private constructor casts them back in.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "vba_layout_audio_player", "layout_audio_bottom"},
            new int[] {3, 4, 1},
            new int[] {R.layout.layout_title, R.layout.vba_layout_audio_player, R.layout.layout_audio_bottom});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAudioReverse2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAudioReverse2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include, numbered 0 to 2 as routed
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.sollevik.edit.databinding.LayoutAudioBottomBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.sollevik.edit.databinding.LayoutTitleBinding) bindings[3]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) bindings[4]
            , (android.widget.Switch) bindings[5]
            );
        // Each include is registered as contained in this binding, so its rebind requests pass
        // through this parent.
        setContainedBinding(this.clBottom);
        setContainedBinding(this.include);
        setContainedBinding(this.layoutPlayer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.swi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and it falls inside the 0x18 mask in executeBindings, so a
                // full invalidation reapplies the listener, or null if none was set.
                mDirtyFlags = 0x10L;
        }
        clBottom.invalidateAll();
        include.invalidateAll();
        layoutPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clBottom.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (layoutPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onClickListener id is accepted; any other id returns false, and a value of the
        // wrong type fails the cast.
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
            // Setting null also marks bit 0x8, so the next pass clears the listener on every
            // target.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clBottom.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        layoutPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 are clBottom, include and layoutPlayer, matching dirty bits 0x1,
        // 0x2 and 0x4; any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeClBottom((com.sollevik.edit.databinding.LayoutAudioBottomBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.sollevik.edit.databinding.LayoutTitleBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPlayer((com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClBottom(com.sollevik.edit.databinding.LayoutAudioBottomBinding ClBottom, int fieldId) {
        // Only a whole-object change (BR._all) counts. Its bit lies outside the 0x18 mask, so it
        // triggers a pass without reapplying the listener.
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
    private boolean onChangeLayoutPlayer(com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding LayoutPlayer, int fieldId) {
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
            // Copying and resetting under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x18 is the listener bit 0x8 plus the invalidate bit 0x10. After only setOnClickListener
        // the flags are 0x8 and this block runs; after only an include change they are 0x2 and it
        // is skipped. layoutPlayer never receives the listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.imageView.setOnClickListener(onClickListener);
            this.swi.setOnClickListener(onClickListener);
            this.clBottom.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
        }
        // Includes run their own pending work on every pass, whatever the flags held.
        executeBindingsOn(clBottom);
        executeBindingsOn(include);
        executeBindingsOn(layoutPlayer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clBottom
        flag 1 (0x2L): include
        flag 2 (0x4L): layoutPlayer
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
