/*
 * Wires one screen layout to its views and to a single click listener. The constructor maps
 * eighteen view slots, three of them included sub-layouts (title, audio player and bottom bar),
 * hands them to the superclass and then invalidates everything. Setting the listener or calling
 * invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings later clears
 * those bits; if a new listener or a full invalidation is pending, it pushes the listener onto the
 * bottom bar, the title include and four image views. Changes inside the three includes arrive
 * through onFieldChange, and every binding pass ends by running their own pending bindings.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sollevik.edit.BR;
import com.sollevik.edit.R;

public class ActivityFadeIn2BindingImpl extends ActivityFadeIn2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, matching the count given to mapBindings. Slot 0 is the root, and the
        // three included layouts fill slots 5, 6 and 7 in the order of the name and resource
        // arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "vba_layout_audio_player", "layout_audio_bottom"},
            new int[] {5, 6, 7},
            new int[] {com.sollevik.edit.R.layout.layout_title,
                com.sollevik.edit.R.layout.vba_layout_audio_player,
                com.sollevik.edit.R.layout.layout_audio_bottom});
        // Views found by resource id take slots 8 to 17. Slots 1 to 4, the four image views, are
        // not listed here and are found through their layout binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.textview, 9);
        sViewsWithIds.put(R.id.tv_fade_in_time, 10);
        sViewsWithIds.put(R.id.ll_in, 11);
        sViewsWithIds.put(R.id.seekBar_in, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.textview2, 14);
        sViewsWithIds.put(R.id.tv_fade_out_time, 15);
        sViewsWithIds.put(R.id.ll_out, 16);
        sViewsWithIds.put(R.id.seekBar_out, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit set of pending rebinds
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFadeIn2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFadeIn2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the three includes, whose ids 0, 1 and 2
        // are what onFieldChange switches on. Each cast picks a slot by index, so these indexes
        // must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.sollevik.edit.databinding.LayoutAudioBottomBinding) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.sollevik.edit.databinding.LayoutTitleBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            );
        setContainedBinding(this.clBottom);
        setContainedBinding(this.include);
        // Clears the binding tags on the four image views once they have been resolved into
        // fields.
        this.ivInAdd.setTag(null);
        this.ivInReduce.setTag(null);
        this.ivOutAdd.setTag(null);
        this.ivOutReduce.setTag(null);
        setContainedBinding(this.layoutPlayer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the listener, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 alone already passes the 0x18 test in
                // executeBindings, so any earlier bits add nothing.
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
        // Pending work in any included binding also counts as pending for this binding.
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
        // Only the onClickListener variable is accepted. Any other id leaves state unchanged and
        // returns false, and a value that is not an OnClickListener fails the cast.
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
            // Bit 0x8 records a new listener for the next executeBindings pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        layoutPlayer.setLifecycleOwner(lifecycleOwner);
        clBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 stand for the title, audio player and bottom bar bindings; any other id
        // reports no change.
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
    private boolean onChangeInclude(com.sollevik.edit.databinding.LayoutTitleBinding include, int fieldId) {
        // Only a whole-object change of the title binding marks bit 0x1. Specific field changes
        // are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayer(com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding layoutPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBottom(com.sollevik.edit.databinding.LayoutAudioBottomBinding clBottom, int fieldId) {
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
            // Snapshot and reset under the lock, so a setter running during the pass sets bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x18 combines the listener bit 0x8 and the invalidateAll bit 0x10. Example: after only
        // setOnClickListener the flags are 0x8, and 0x8 & 0x18 is non-zero, so the listener is
        // applied. After only a title change the flags are 0x1, which gives zero, so the views are
        // left alone.
        if ((dirtyFlags & 0x18L) != 0) {

            this.clBottom.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
            this.ivInAdd.setOnClickListener(onClickListener);
            this.ivInReduce.setOnClickListener(onClickListener);
            this.ivOutAdd.setOnClickListener(onClickListener);
            this.ivOutReduce.setOnClickListener(onClickListener);
        }
        // Included bindings run after this binding's own work on every pass, whatever the flags.
        executeBindingsOn(include);
        executeBindingsOn(layoutPlayer);
        executeBindingsOn(clBottom);
    }
}
