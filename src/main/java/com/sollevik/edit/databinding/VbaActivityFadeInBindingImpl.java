/*
 * Concrete binding for vba_activity_fade_in. It routes one shared click listener to nine views and
 * drives the included audio player binding. mapBindings fills a 16-slot array from the include and
 * id tables, and the constructor casts those slots into the parent's fields, registers
 * layoutPlayer, clears tags and forces a full pass. State is a three-bit mask guarded by
 * synchronized(this): setOnClickListener sets 0x2, a full change in the included binding sets 0x1,
 * and invalidateAll sets 0x4. executeBindings swaps the mask to zero, applies the listener when
 * 0x2 or 0x4 is set, and then runs the included binding's pass.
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

public class VbaActivityFadeInBindingImpl extends VbaActivityFadeInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots cover the root plus fifteen views. setIncludes on slot 0 says the root
        // directly contains the vba_layout_audio_player include, whose binding is stored at index
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"vba_layout_audio_player"},
            new int[] {8},
            new int[] {R.layout.vba_layout_audio_player});
        // These five views, at slots 4, 5, 7, 10 and 13, are found by id; they get no listener
        // below and their tags are not cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_02, 4);
        sViewsWithIds.put(R.id.tv_save_name, 5);
        sViewsWithIds.put(R.id.tv_se_type, 7);
        sViewsWithIds.put(R.id.tv_size, 10);
        sViewsWithIds.put(R.id.tv_out, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbaActivityFadeInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VbaActivityFadeInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for layoutPlayer, matching case 0 in
        // onFieldChange. Slots are not in field order: btnSave comes from index 15 and ivBack from
        // 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Registering the included binding is what lets its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.layoutPlayer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags of the root and the nine listener views frees their tags for app use
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.tvSave.setTag(null);
        this.tvName.setTag(null);
        this.conSeType.setTag(null);
        this.ivStartReduce.setTag(null);
        this.ivStartAdd.setTag(null);
        this.ivEndReduce.setTag(null);
        this.ivEndAdd.setTag(null);
        this.btnSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, but it is still inside executeBindings' 0x6 test, so a
                // full invalidate reapplies the listener.
                mDirtyFlags = 0x4L;
        }
        // Cascading the invalidate makes the included player rebind in the same cycle.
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
        // Work pending in the included binding also counts, so this returns true even when this
        // binding's own mask is zero.
        if (layoutPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // onClickListener is the only variable id accepted; any other id returns false. The cast
        // throws if the value is not a View.OnClickListener.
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
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included binding on the same lifecycle as this one.
        layoutPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlayer((com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlayer(com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding LayoutPlayer, int fieldId) {
        // Only BR._all marks 0x1; any other field id of the player is ignored and reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a setter that runs during this pass
        // sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 is 0x2 or 0x4. After the constructor the mask is 0x4, and 0x4 & 0x6 is nonzero, so
        // the listener is applied. After only a player change the mask is 0x1, and 0x1 & 0x6 is 0,
        // so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // All nine views receive the same listener object, so the handler must tell them apart
            // by view. Passing null here clears the click handling on each view.
            this.ivBack.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
            this.tvName.setOnClickListener(onClickListener);
            this.conSeType.setOnClickListener(onClickListener);
            this.ivStartReduce.setOnClickListener(onClickListener);
            this.ivStartAdd.setOnClickListener(onClickListener);
            this.ivEndReduce.setOnClickListener(onClickListener);
            this.ivEndAdd.setOnClickListener(onClickListener);
            this.btnSave.setOnClickListener(onClickListener);
        }
        // The included binding's pending work runs on every pass, whatever this binding's mask
        // held.
        executeBindingsOn(layoutPlayer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPlayer
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
