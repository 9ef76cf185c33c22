/*
 * Concrete binding for vbv_activity_to_audio that fills fifteen slots from the inflated tree and
 * keeps a dirty-flag word recording what must be reapplied. Setting the click listener,
 * invalidating, or a change reported by one of the three nested bindings each sets a bit.
 * executeBindings clears the word under the object lock and pushes the listener to clBottom,
 * layoutPlayer and view9 when the listener or full-rebind bit is set. Every pass then also runs
 * the nested bindings, and invalidateAll, hasPendingBindings and setLifecycleOwner fan out to the
 * same three children.
 */
package com.sollevik.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.BR;
import com.sollevik.edit.R;

public class VbvActivityToAudioBindingImpl extends VbvActivityToAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This is a slot table of 15 entries. Index 0 is the root, 1 is view9, 2 to 4 are the
        // three included layouts in the order of the names below, and 5 to 14 are the views looked
        // up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "vba_layout_audio_player", "layout_audio_bottom"},
            new int[] {2, 3, 4},
            new int[] {com.viterbi.common.R.layout.view_toolbar, com.sollevik.edit.R.layout.vba_layout_audio_player, com.sollevik.edit.R.layout.layout_audio_bottom});
        // Maps each id to its slot. The constructor's casts rely on these positions, so adding a
        // view means renumbering both here and there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 5);
        sViewsWithIds.put(R.id.view8, 6);
        sViewsWithIds.put(R.id.tv_old_format, 7);
        sViewsWithIds.put(R.id.textView5, 8);
        sViewsWithIds.put(R.id.tv_new_format, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.tv_bianma, 11);
        sViewsWithIds.put(R.id.tv_file_name, 12);
        sViewsWithIds.put(R.id.tv_caiyang, 13);
        sViewsWithIds.put(R.id.tv_bitelv, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbvActivityToAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the slots; the count 15 matches the table size
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VbvActivityToAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of tracked local fields, the three nested bindings handled in
        // onFieldChange. Each cast takes the slot given by the static tables; for example
        // bindings[1] becomes view9 and bindings[4] becomes clBottom.
        super(bindingComponent, root, 3
            , (com.sollevik.edit.databinding.LayoutAudioBottomBinding) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[2]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.sollevik.edit.widget.view.SettingItemView) bindings[11]
            , (com.sollevik.edit.widget.view.SettingItemView) bindings[14]
            , (com.sollevik.edit.widget.view.SettingItemView) bindings[13]
            , (com.sollevik.edit.widget.view.SettingItemView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Registers each included binding as a child of this one.
        setContainedBinding(this.clBottom);
        setContainedBinding(this.include2);
        setContainedBinding(this.layoutPlayer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and view9 were found by their binding tags rather than by id, so those tags are
        // cleared after mapping. setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        this.view9.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass starts from the full-rebind bit and applies the listener,
        // even a null one, to all three targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the initial all-ones value and any
                // pending bits with just the full-rebind bit 0x10, which is enough to pass
                // executeBindings' 0x18 test.
                mDirtyFlags = 0x10L;
        }
        include2.invalidateAll();
        layoutPlayer.invalidateAll();
        clBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any own bit is set or if any child has work. The children
            // are checked in turn and the first true ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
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
        // Only the id BR.onClickListener is accepted; any other id returns false and changes
        // nothing. A value of the wrong type fails the cast.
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
        // The field is written before the bit is set, so a pass that sees 0x8 also reads the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property observers first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each nested binding as well, in the same order as invalidateAll.
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        layoutPlayer.setLifecycleOwner(lifecycleOwner);
        clBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map 0 to layoutPlayer, 1 to include2 and 2 to clBottom, setting bits
        // 0x1, 0x2 and 0x4 respectively. An unknown id returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlayer((com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) object, fieldId);
            case 1 :
                return onChangeInclude2((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
            case 2 :
                return onChangeClBottom((com.sollevik.edit.databinding.LayoutAudioBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlayer(com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding LayoutPlayer, int fieldId) {
        // Only a change reported as BR._all marks this binding dirty; other field
        // ids return false.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.viterbi.common.databinding.ViewToolbarBinding Include2, int fieldId) {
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
            // Reads and clears the flags under the lock, so a setter that runs during this pass
            // sets its bit again for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x18 combines the listener bit 0x8 and the full-rebind bit 0x10. After a listener change
        // the word is 0x8, and 0x8 & 0x18 is nonzero, so all three targets are updated. A child
        // change alone leaves, for example, 0x1, and 0x1 & 0x18 is 0, so the listener is not
        // reapplied.
        if ((dirtyFlags & 0x18L) != 0) {
            this.clBottom.setOnClickListener(onClickListener);
            this.layoutPlayer.setOnClickListener(onClickListener);
            this.view9.setOnClickListener(onClickListener);
        }
        // Nested bindings run their own pending work after this one's, on every pass whatever the
        // flags.
        executeBindingsOn(include2);
        executeBindingsOn(layoutPlayer);
        executeBindingsOn(clBottom);
    }
    /* Dirty flags: 0x1 layoutPlayer, 0x2 include2, 0x4 clBottom,
       0x8 onClickListener, 0x10 full rebind. */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
