/*
 * Binds the equalizer screen layout and its single click-listener variable. The static tables tell
 * mapBindings how to fill 12 slots: includes in slots 1 to 3 and the id'd views in slots 4 to 11.
 * The private constructor gives those slots to the superclass. The long mDirtyFlags tracks
 * changes: bits 0 to 2 for whole changes from the included bindings, bit 3 for the listener and
 * bit 4 for a full invalidation. executeBindings clears the flags, gives the listener to the
 * bottom bar and the title include when bit 3 or 4 is set, and then runs all three included
 * bindings.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevik.edit.BR;

public class ActivityVideoEqualizerBindingImpl extends ActivityVideoEqualizerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 must equal the count passed to mapBindings. Slot 0 holds the root
        // ConstraintLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Attaches the three includes to the root at index 0. The name, slot (1, 2, 3) and layout
        // resource are matched by position across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "vba_layout_audio_player", "layout_audio_bottom"},
            new int[] {1, 2, 3},
            new int[] {com.sollevik.edit.R.layout.layout_title,
                com.sollevik.edit.R.layout.vba_layout_audio_player,
                com.sollevik.edit.R.layout.layout_audio_bottom});
        // Maps each view id to a slot from 4 to 11. These numbers must agree with the indexes cast
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.imageView, 4);
        sViewsWithIds.put(com.sollevik.edit.R.id.ry_type, 5);
        sViewsWithIds.put(com.sollevik.edit.R.id.ll_eq, 6);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekbar1, 7);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekbar2, 8);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekbar3, 9);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekbar4, 10);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekbar5, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoEqualizerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once and returns the 12-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVideoEqualizerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local fields handled in onFieldChange. The casts depend on the
        // slot numbers in the static tables.
        super(bindingComponent, root, 3
            , (com.sollevik.edit.databinding.LayoutAudioBottomBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.sollevik.edit.databinding.LayoutTitleBinding) bindings[1]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[7]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[8]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[9]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[10]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each included binding is registered as contained by this one before the first
        // invalidateAll.
        setContainedBinding(this.clBottom);
        setContainedBinding(this.include);
        setContainedBinding(this.layoutPlayer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment discards earlier bits. Bit 0x10 falls inside the 0x18 mask in
                // executeBindings, so the listener is applied again on the next pass.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        layoutPlayer.invalidateAll();
        clBottom.invalidateAll();
        // The children are invalidated first, then this binding requests one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock, then the title, player and bottom bindings. It
            // returns true at the first pending one.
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
            // Accepts only BR.onClickListener and returns false for any other id. A value of the
            // wrong type fails the cast with ClassCastException.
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
        // Only the flag update is synchronized. notifyPropertyChanged informs observers, and
        // requestRebind schedules executeBindings.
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
        // Local field ids 0, 1 and 2 correspond to flag bits 0x1, 0x2 and 0x4. An unknown id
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
        // Only a whole-object change (BR._all) of the child sets its bit and returns true. Any
        // other field id returns false.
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
            // Copying and clearing under the lock means a change made while binding sets bits for
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The mask 0x18 is bits 3 and 4. For example, flags of 0x4 from a bottom-bar change skip
        // this block, while 0x8 or 0x10 enter it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.clBottom.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
        }
        // The children run after they have received the listener, so their own bindings can use
        // it.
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
