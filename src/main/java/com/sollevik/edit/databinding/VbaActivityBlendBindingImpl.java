/*
 * Binds the vba blend layout, which embeds a title, an audio player and a bottom bar as included
 * bindings, and spreads one click listener over it. The constructor registers the three
 * sub-bindings. This binding then passes lifecycle owner, invalidation and pending-state queries
 * on to each of them. Dirty bits 0x1, 0x2 and 0x4 record that an included binding reported a
 * change, 0x8 marks a new listener and 0x10 a full refresh. executeBindings applies the listener
 * only for the last two bits, but always runs the pending bindings of the sub-bindings.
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

public class VbaActivityBlendBindingImpl extends VbaActivityBlendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: the root in 0, the includes in 1, 2 and 4, and tvAudio2 in 3.
        // setIncludes(0, ...) says the three layouts are included directly under the slot 0 view.
        // The parallel arrays pair each layout name with its slot and layout id, so
        // vba_layout_audio_player goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "vba_layout_audio_player", "layout_audio_bottom"},
            new int[] {1, 2, 4},
            new int[] {R.layout.layout_title, R.layout.vba_layout_audio_player, R.layout.layout_audio_bottom});
        // No view is found through an id table. Every slot is filled from the include table or
        // from the layout's own binding markers.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbaActivityBlendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VbaActivityBlendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 gives one observed local field to each included binding. The switch in
        // onFieldChange uses 0 for include, 1 for layoutPlayer and 2 for clBottom.
        super(bindingComponent, root, 3
            , (com.sollevik.edit.databinding.LayoutAudioBottomBinding) bindings[4]
            , (com.sollevik.edit.databinding.LayoutTitleBinding) bindings[1]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers each included binding as contained in this one. executeBindings later drives
        // them with executeBindingsOn.
        setContainedBinding(this.include);
        setContainedBinding(this.layoutPlayer);
        setContainedBinding(this.clBottom);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAudio2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 wipes bits 0 to 3, but 0x10 lies inside the 0x18 mask, so the
                // listener is still reapplied. The children are invalidated by the three calls
                // that follow.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After its own flags, this binding asks each child in turn. The first child with pending
        // work ends the check with true.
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
        // Only BR.onClickListener is accepted. Any other id returns false without touching state.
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
        // Stores the listener before raising bit 0x8, so the scheduled rebind sees the new value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property observers, then schedules a rebind through the base class.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding keeps all three included bindings on the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        layoutPlayer.setLifecycleOwner(lifecycleOwner);
        clBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which included binding fired. Any id outside 0 to 2 falls
        // through to false, which means no rebind.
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
        // Only a whole-object change, BR._all, counts. Any other field id of the title binding
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayer(com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding LayoutPlayer, int fieldId) {
        // Same rule for the player: BR._all sets bit 0x2 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBottom(com.sollevik.edit.databinding.LayoutAudioBottomBinding ClBottom, int fieldId) {
        // Same rule for the bottom bar, which records its change in bit 0x4.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // If only the title include reported a change, dirtyFlags is 0x1, and 0x1 & 0x18 is 0, so
        // this block is skipped. A new listener (0x8) or a full refresh (0x10) enters it.
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvAudio2.setOnClickListener(onClickListener);
            // The title and bottom-bar bindings get the same listener through their own setters.
            // layoutPlayer gets none here.
            this.include.setOnClickListener(onClickListener);
            this.clBottom.setOnClickListener(onClickListener);
        }
        // This runs outside the dirty check, so on every pass each sub-binding carries out its own
        // pending changes after the listener step.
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
