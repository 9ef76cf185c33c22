/*
 * Implements the audio-noise binding. It locates every view slot in the inflated tree, tracks
 * pending work in a bit set of dirty flags, and on each rebind hands the one click listener to six
 * views, one of them the nested bottom binding. Construction maps the slots, clears view tags,
 * tags the root and calls invalidateAll, which sets the full-rebind bit and schedules a rebind.
 * setOnClickListener sets its own bit. executeBindings reads and clears all bits under the object
 * lock, applies the listener if needed, then always runs the nested binding. mDirtyFlags is read
 * and written only inside synchronized(this), because setters and the rebind pass may run on
 * different threads.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sollevik.edit.BR;
import com.sollevik.edit.R;

public class VbaActivityAudioNoiseBindingImpl extends VbaActivityAudioNoiseBinding {

    /**
     * Thirty-four slots in total. Slot 0, the root, contains the include layout_audio_bottom,
     * whose binding lands in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 through 33. Slots 1 to 5 are absent here because they are located
     * through layout tags, which is why the constructor clears their tags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This count must equal the count passed to mapBindings and be one more than the highest
        // slot used (33).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"layout_audio_bottom"},
            new int[] {6},
            new int[] {R.layout.layout_audio_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 7);
        sViewsWithIds.put(R.id.tv_save_name, 8);
        sViewsWithIds.put(R.id.tv_se_type, 9);
        sViewsWithIds.put(R.id.constraintLayout2, 10);
        sViewsWithIds.put(R.id.textView25, 11);
        sViewsWithIds.put(R.id.tv_current, 12);
        sViewsWithIds.put(R.id.tv_duration, 13);
        sViewsWithIds.put(R.id.info, 14);
        sViewsWithIds.put(R.id.hlv_scroll, 15);
        sViewsWithIds.put(R.id.ll_wave_content, 16);
        sViewsWithIds.put(R.id.ll_time_counter1, 17);
        sViewsWithIds.put(R.id.waveview, 18);
        sViewsWithIds.put(R.id.tv_name_02, 19);
        sViewsWithIds.put(R.id.v_line, 20);
        sViewsWithIds.put(R.id.textView26, 21);
        sViewsWithIds.put(R.id.tv_current_02, 22);
        sViewsWithIds.put(R.id.tv_duration_02, 23);
        sViewsWithIds.put(R.id.info_02, 24);
        sViewsWithIds.put(R.id.hlv_scroll_02, 25);
        sViewsWithIds.put(R.id.ll_wave_content_02, 26);
        sViewsWithIds.put(R.id.ll_time_counter_02, 27);
        sViewsWithIds.put(R.id.waveview_02, 28);
        sViewsWithIds.put(R.id.tv_name_03, 29);
        sViewsWithIds.put(R.id.lv_seekBar, 30);
        sViewsWithIds.put(R.id.tv_current_total, 31);
        sViewsWithIds.put(R.id.seekBar, 32);
        sViewsWithIds.put(R.id.tv_duration_total, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbaActivityAudioNoiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object[34] indexed by slot, using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private VbaActivityAudioNoiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and clBottom is field 0, matching case 0
        // in onFieldChange. Each cast reads one slot: for example btnSave is slot 5, clBottom slot
        // 6, ivBack slot 1.
        super(bindingComponent, root, 1
            , (com.sollevik.edit.widget.view.MediumBoldTextView) bindings[5]
            , (com.sollevik.edit.databinding.LayoutAudioBottomBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.sollevik.edit.widget.view.wave02.ObservableScrollView) bindings[15]
            , (com.sollevik.edit.widget.view.wave02.ObservableScrollView) bindings[25]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.SeekBar) bindings[32]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[20]
            , (com.sollevik.edit.widget.view.wave02.WaveformView_1) bindings[18]
            , (com.sollevik.edit.widget.view.wave02.WaveformView_1) bindings[28]
            );
        // Views located by tag have the tag cleared once mapped, so it no longer carries the
        // mapping marker.
        this.btnSave.setTag(null);
        // Registers the nested binding as a child so its changes arrive through onFieldChange.
        setContainedBinding(this.clBottom);
        this.conSeType.setTag(null);
        this.ivBack.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it
        // instead of mapping again.
        setRootTag(root);
        // Forces a first full pass so the listener (null at first) is applied before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. The full-rebind bit 0x4 already satisfies the
                // listener check in executeBindings, so other pending bits are not needed.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the nested binding counts as pending for this one as well.
        if (clBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.onClickListener and false for any other id. A value of the
        // wrong type fails in the cast.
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
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The field is written before the bit is set, so the rebind pass that reads the flag
            // sees the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding observes LiveData only if it receives the same owner.
        clBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, clBottom, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeClBottom((com.sollevik.edit.databinding.LayoutAudioBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClBottom(com.sollevik.edit.databinding.LayoutAudioBottomBinding ClBottom, int fieldId) {
        // Only a whole-object change marks bit 0x1. A change to one property of the nested binding
        // returns false and marks nothing here.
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
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets a bit that the next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The mask 0x6 is 0x2 (listener changed) OR 0x4 (full rebind). For example, flags 0x2 give
        // 0x2 & 0x6 = 2, so the listener is applied, while flags 0x1 alone give 0, so it is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSave.setOnClickListener(onClickListener);
            // This calls the nested binding's own variable setter, which triggers its own rebind
            // rather than a View method.
            this.clBottom.setOnClickListener(onClickListener);
            this.conSeType.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.ivPlay.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
        }
        // Runs on every pass regardless of flags, so the nested binding's pending work is flushed
        // along with this one.
        executeBindingsOn(clBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clBottom
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
