/*
 * Binds the audio-show screen to one click listener and an included toolbar binding. The static
 * tables tell mapBindings which slot each view and the toolbar fill in a 28-entry array, and the
 * constructor casts those slots into the parent's fields. Setting the listener marks a dirty bit
 * and asks for a rebind. executeBindings later reads and clears the bits under the object lock,
 * attaches the listener to ten views when needed, and then runs the toolbar's own bindings. The
 * bits are 0x1 for a toolbar change, 0x2 for the listener and 0x4 for a full invalidation.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VbaActivityAudioShowBindingImpl extends VbaActivityAudioShowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 28 equals the size of the array passed to mapBindings: slot 11 holds the
        // toolbar, slots 12–27 come from sViewsWithIds, and the rest are the root and the views
        // the constructor later untags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The root layout (slot 0) includes view_toolbar, whose binding lands in slot 11; the
        // constructor casts that slot to ViewToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {11},
            new int[] {com.viterbi.common.R.layout.view_toolbar});
        // These views carry plain IDs and no expressions; for example needle fills slot 15, which
        // the constructor passes as the fifth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.v_cover_bg, 12);
        sViewsWithIds.put(com.sollevik.edit.R.id.v_line, 13);
        sViewsWithIds.put(com.sollevik.edit.R.id.iv_audio_cover, 14);
        sViewsWithIds.put(com.sollevik.edit.R.id.needle, 15);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_audio, 16);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_audio_size, 17);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_format, 18);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_duration2, 19);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_size, 20);
        sViewsWithIds.put(com.sollevik.edit.R.id.view7, 21);
        sViewsWithIds.put(com.sollevik.edit.R.id.lv_seekBar, 22);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_current, 23);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_duration, 24);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekBar, 25);
        sViewsWithIds.put(com.sollevik.edit.R.id.view2, 26);
        sViewsWithIds.put(com.sollevik.edit.R.id.sound_wave, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbaActivityAudioShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private VbaActivityAudioShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar, which is local field 0
        // in onFieldChange. The casts must follow the parent constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.SeekBar) bindings[25]
            , (com.sollevik.edit.widget.view.soundwave.SoundWaveView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.sollevik.edit.widget.view.MediumBoldTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[21]
            );
        // Registering the toolbar as a contained binding lets its changes arrive through
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.include);
        // The tags on the bound views served only to locate them during mapping, so they are
        // cleared here.
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv01.setTag(null);
        this.tv02.setTag(null);
        this.tv03.setTag(null);
        this.tv04.setTag(null);
        this.tv05.setTag(null);
        this.tvBt.setTag(null);
        this.tvChoose.setTag(null);
        this.tvClose.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Leaves only the 0x4 bit set and schedules the first bind, so listeners are attached even
        // if setOnClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with 0x4, which lies inside
                // the 0x6 mask checked in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full rebind also refreshes its state.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or the toolbar reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onClickListener variable is known; any other id returns false. Passing an
        // object that is not a View.OnClickListener fails the cast.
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
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the bindable property are notified before the rebind is scheduled.
        notifyPropertyChanged(com.sollevik.edit.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; a change to a single property returns
        // false and marks nothing.
        if (fieldId == com.sollevik.edit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner, so its bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change made while binding sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The mask 0x6 covers the listener bit and the full-invalidation bit. After
        // setOnClickListener the flags are 0x2, and 0x2 & 0x6 is nonzero, so all ten views get the
        // listener. A toolbar-only change leaves 0x1, and 0x1 & 0x6 is 0, so this step is skipped.
        // All ten views share one listener, which may be null, so the listener must tell them
        // apart by the view it receives.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivPlay.setOnClickListener(onClickListener);
            this.tv01.setOnClickListener(onClickListener);
            this.tv02.setOnClickListener(onClickListener);
            this.tv03.setOnClickListener(onClickListener);
            this.tv04.setOnClickListener(onClickListener);
            this.tv05.setOnClickListener(onClickListener);
            this.tvBt.setOnClickListener(onClickListener);
            this.tvChoose.setOnClickListener(onClickListener);
            this.tvClose.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
        }
        // The toolbar runs its own pending bindings on every pass, whatever the bits say.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
