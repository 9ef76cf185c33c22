/*
 * Binds one shared click listener to a layout's views and to two included layouts. The static
 * tables tell the mapping step where each view sits in a 24-slot array, and the constructor hands
 * those slots to the parent and clears their tags. Changes are kept as bits in mDirtyFlags under
 * the object lock: 0x1 and 0x2 mark the title and bottom includes, 0x4 a new listener, and 0x8 a
 * full refresh. executeBindings takes and clears these bits. On 0x4 or 0x8 it gives the listener
 * to every clickable view and to both includes, then runs the includes' own bindings.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sollevik.edit.BR;

public class VbaActivityCropping2BindingImpl extends VbaActivityCropping2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds two included layouts: layout_title at slot 10 and
        // layout_audio_bottom at slot 11. The 24 here matches the slot count that the public
        // constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "layout_audio_bottom"},
            new int[] {10, 11},
            new int[] {com.sollevik.edit.R.layout.layout_title,
                com.sollevik.edit.R.layout.layout_audio_bottom});
        // Views that have an id but no bound expression, mapped to slots 12 to 23 so the private
        // constructor can pass them to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.view, 12);
        sViewsWithIds.put(com.sollevik.edit.R.id.linearLayout4, 13);
        sViewsWithIds.put(com.sollevik.edit.R.id.starttext2, 14);
        sViewsWithIds.put(com.sollevik.edit.R.id.choosetime, 15);
        sViewsWithIds.put(com.sollevik.edit.R.id.endtext2, 16);
        sViewsWithIds.put(com.sollevik.edit.R.id.audioView, 17);
        sViewsWithIds.put(com.sollevik.edit.R.id.constraintLayout6, 18);
        sViewsWithIds.put(com.sollevik.edit.R.id.linearLayout6, 19);
        sViewsWithIds.put(com.sollevik.edit.R.id.starttext, 20);
        sViewsWithIds.put(com.sollevik.edit.R.id.iv_play, 21);
        sViewsWithIds.put(com.sollevik.edit.R.id.linearLayout5, 22);
        sViewsWithIds.put(com.sollevik.edit.R.id.endtext, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    public VbaActivityCropping2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 24-entry array indexed as in the tables above.
        // The private constructor then reads that array by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private VbaActivityCropping2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the title include and field 1
        // the bottom include, matching the cases in onFieldChange. Slots 1 to 9 are the views that
        // receive the listener.
        super(bindingComponent, root, 2
            , (com.lhd.audiowave.AudioWaveView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.sollevik.edit.databinding.LayoutAudioBottomBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (com.sollevik.edit.databinding.LayoutTitleBinding) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        // Makes both included bindings children of this one, so a rebind they request is routed
        // through this binding.
        setContainedBinding(this.clBottom);
        setContainedBinding(this.include);
        // Clears the tags that mapBindings used to find slots 1 to 9, so these views end with no
        // tag.
        this.ivEndAdd.setTag(null);
        this.ivEndReduce.setTag(null);
        this.ivStartAdd.setTag(null);
        this.ivStartReduce.setTag(null);
        this.llSetEndTime.setTag(null);
        this.llSetStartTime.setTag(null);
        // Slot 0 is the root ConstraintLayout itself, and its tag is cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChooseDuan.setTag(null);
        this.tvSetEnd.setTag(null);
        this.tvSetStart.setTag(null);
        // Ties this binding to root, then invalidateAll schedules the first bind with the bit that
        // applies the listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any earlier bits are replaced by 0x8,
                // which the 0xc mask in executeBindings treats as a full refresh. The includes are
                // refreshed by the direct calls below rather than through bits 0x1 and 0x2.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        clBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has unapplied bits or either include has pending work,
            // checked in that order and stopping at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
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
        // The field is written before the bit is set, so the next executeBindings reads the new
        // listener. A null listener is passed on as is to every target.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so both included bindings follow the same lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
        clBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the field order given to the parent: 0 is include and 1 is
        // clBottom. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.sollevik.edit.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeClBottom((com.sollevik.edit.databinding.LayoutAudioBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.sollevik.edit.databinding.LayoutTitleBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports the change. A
        // single-property change in the include returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBottom(com.sollevik.edit.databinding.LayoutAudioBottomBinding ClBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0xc is 0x4 | 0x8, so the listener is applied again after setOnClickListener or
        // invalidateAll. For example, dirtyFlags 0x1 gives 0x1 & 0xc = 0, so an include change
        // alone skips this block.
        if ((dirtyFlags & 0xcL) != 0) {
            this.clBottom.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
            this.ivEndAdd.setOnClickListener(onClickListener);
            this.ivEndReduce.setOnClickListener(onClickListener);
            this.ivStartAdd.setOnClickListener(onClickListener);
            this.ivStartReduce.setOnClickListener(onClickListener);
            this.llSetEndTime.setOnClickListener(onClickListener);
            this.llSetStartTime.setOnClickListener(onClickListener);
            this.tvChooseDuan.setOnClickListener(onClickListener);
            this.tvSetEnd.setOnClickListener(onClickListener);
            this.tvSetStart.setOnClickListener(onClickListener);
        }
        // The includes run their own pending bindings after this one, whether or not any bit was
        // set here.
        executeBindingsOn(include);
        executeBindingsOn(clBottom);
    }
}
