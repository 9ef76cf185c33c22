/*
 * Implements the activity_audio_edit2 binding: it finds the layout's views once, hands them to the
 * abstract parent, and keeps the click listener applied to twelve views. The public constructor
 * walks the inflated tree with mapBindings into a 57-slot array, using sViewsWithIds for the views
 * found by id. Slots 0 to 12 are the root and the twelve views whose tags are cleared after
 * mapping. A long of dirty bits, guarded by synchronizing on the binding, records what changed.
 * The setters set bits and request a rebind, and executeBindings later takes and clears the bits
 * and copies the listener onto the views.
 */
package com.sollevik.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.sollevik.edit.BR;
import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.RulerView;
import com.sollevik.edit.widget.view.edit.BoundedHorizontalScrollView;
import com.sollevik.edit.widget.view.edit.TimeRulerView;
import com.sollevik.edit.widget.view.edit.WaveLinearLayout;
import com.viterbi.common.widget.view.StatusBarView;

/**
 * Concrete binding whose only bindable variable is the click listener.
 */
public class ActivityAudioEdit2BindingImpl extends ActivityAudioEdit2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; for example, R.id.centerLine is slot 21,
        // so the constructor reads centerLine from bindings[21]. Slots 0 to 12 are not listed here
        // because they hold the root and the twelve views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView3, 13);
        sViewsWithIds.put(R.id.constraintLayout9, 14);
        sViewsWithIds.put(R.id.textView6, 15);
        sViewsWithIds.put(R.id.constraintLayout10, 16);
        sViewsWithIds.put(R.id.hScrollView, 17);
        sViewsWithIds.put(R.id.trackContainer, 18);
        sViewsWithIds.put(R.id.timeRuler, 19);
        sViewsWithIds.put(R.id.waveLinearLayout, 20);
        sViewsWithIds.put(R.id.centerLine, 21);
        sViewsWithIds.put(R.id.ll_edit, 22);
        sViewsWithIds.put(R.id.tv_rename, 23);
        sViewsWithIds.put(R.id.tv_copy, 24);
        sViewsWithIds.put(R.id.tv_clip, 25);
        sViewsWithIds.put(R.id.tv_del, 26);
        sViewsWithIds.put(R.id.tv_del_add, 27);
        sViewsWithIds.put(R.id.ll_bottom, 28);
        sViewsWithIds.put(R.id.ll_volume, 29);
        sViewsWithIds.put(R.id.iv_volume_add, 30);
        sViewsWithIds.put(R.id.tv_volume_value, 31);
        sViewsWithIds.put(R.id.seekBar_volume, 32);
        sViewsWithIds.put(R.id.iv_volume_sub, 33);
        sViewsWithIds.put(R.id.ll_speed, 34);
        sViewsWithIds.put(R.id.rv_speed, 35);
        sViewsWithIds.put(R.id.ll_fade_in, 36);
        sViewsWithIds.put(R.id.tv_fade_in, 37);
        sViewsWithIds.put(R.id.seekBar_in, 38);
        sViewsWithIds.put(R.id.tv_fade_in_time, 39);
        sViewsWithIds.put(R.id.tv_fade_out, 40);
        sViewsWithIds.put(R.id.seekBar_out, 41);
        sViewsWithIds.put(R.id.tv_fade_out_time, 42);
        sViewsWithIds.put(R.id.ll_shengdiao, 43);
        sViewsWithIds.put(R.id.tv_tone, 44);
        sViewsWithIds.put(R.id.seekBarTone, 45);
        sViewsWithIds.put(R.id.ll_shengyin, 46);
        sViewsWithIds.put(R.id.rv_shengyin, 47);
        sViewsWithIds.put(R.id.ll_junheng, 48);
        sViewsWithIds.put(R.id.ry_type, 49);
        sViewsWithIds.put(R.id.ll_eq, 50);
        sViewsWithIds.put(R.id.seekbar1, 51);
        sViewsWithIds.put(R.id.seekbar2, 52);
        sViewsWithIds.put(R.id.seekbar3, 53);
        sViewsWithIds.put(R.id.seekbar4, 54);
        sViewsWithIds.put(R.id.seekbar5, 55);
        sViewsWithIds.put(R.id.tv_time, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty bits: 0x1 = onClickListener, 0x2 = invalidate all
    private long mDirtyFlags = -1L;

    /**
     * The array has 57 slots because the highest slot used is 56 (tv_time); mapBindings fills each
     * slot with the view mapped or tagged to that index.
     */
    public ActivityAudioEdit2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type the parent constructor expects, in the parent's parameter
     * order; a slot holding a view of another type would throw ClassCastException here. The local
     * field count of 0 matches onFieldChange, which observes nothing.
     */
    private ActivityAudioEdit2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.sollevik.edit.widget.view.edit.BoundedHorizontalScrollView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (com.sollevik.edit.widget.view.RulerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.SeekBar) bindings[38]
            , (android.widget.SeekBar) bindings[41]
            , (android.widget.SeekBar) bindings[45]
            , (android.widget.SeekBar) bindings[32]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[51]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[52]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[53]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[54]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[55]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.sollevik.edit.widget.view.edit.TimeRulerView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (com.sollevik.edit.widget.view.edit.WaveLinearLayout) bindings[20]
            );
        // Clears the tags that mapBindings used to find the root and the twelve clickable views,
        // so those tags do not stay on the views after mapping.
        this.ivBack.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddAudio.setTag(null);
        this.tvComplete.setTag(null);
        this.tvDanru.setTag(null);
        this.tvJunheng.setTag(null);
        this.tvReset.setTag(null);
        this.tvSave.setTag(null);
        this.tvShengjiang.setTag(null);
        this.tvShengyin.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvVolume.setTag(null);
        // Stores this binding on the root so that later lookups from the root view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the listener is
        // applied once even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them: 0x2 alone already makes executeBindings
        // take its only branch, because its test uses the mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use; returns true from construction until
        // executeBindings clears the flags, and again after any later setter call.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.onClickListener is recognised; any other id returns false and leaves the binding
        // unchanged. A non-listener object passed with that id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the dirty bit is set under the lock, so an executeBindings
        // pass that sees bit 0x1 also reads the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property-change callbacks registered on the binding, then schedules a
        // rebind, so several setter calls before the next pass are applied together.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound in this layout, so no field change ever marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once into a local so that all twelve views get the same value
        // within this pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Bit 0x1 (listener changed) or bit 0x2 (invalidate all) triggers the assignment. For
        // example, after setOnClickListener the snapshot is 0x1, and 0x1 & 0x3 is 1, so the twelve
        // views get the listener; with a snapshot of 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
            this.ivPlay.setOnClickListener(onClickListener);
            this.tvAddAudio.setOnClickListener(onClickListener);
            this.tvComplete.setOnClickListener(onClickListener);
            this.tvDanru.setOnClickListener(onClickListener);
            this.tvJunheng.setOnClickListener(onClickListener);
            this.tvReset.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
            this.tvShengjiang.setOnClickListener(onClickListener);
            this.tvShengyin.setOnClickListener(onClickListener);
            this.tvSpeed.setOnClickListener(onClickListener);
            this.tvVolume.setOnClickListener(onClickListener);
        }
    }


}
