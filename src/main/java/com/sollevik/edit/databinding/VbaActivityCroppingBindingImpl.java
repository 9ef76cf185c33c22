/*
 * Binds the vba activity cropping layout, exposing its many views as base-class fields and giving
 * ten of them a shared click listener. mapBindings fills a fifty-nine-slot array, and the id table
 * places most of the views that are only exposed. The private constructor casts slots 1 to 58 to
 * their view types and passes them in slot order. setOnClickListener raises dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings reapplies the listener to those ten views whenever
 * either bit is present. No fields are observed, so onFieldChange never triggers a rebind.
 */
package com.sollevik.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.BR;
import com.sollevik.edit.R;

public class VbaActivityCroppingBindingImpl extends VbaActivityCroppingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry sends a view id to a slot, and the constructor's cast for that slot has to
        // match the view's class. For example, R.id.waveform lands in slot 58 and is cast to
        // WaveformCropView.
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.endmarker, 4);
        sViewsWithIds.put(R.id.endtext, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
        sViewsWithIds.put(R.id.guideline4, 7);
        sViewsWithIds.put(R.id.linear_layout2, 15);
        sViewsWithIds.put(R.id.linear_layout3, 16);
        sViewsWithIds.put(R.id.lv_seekBar, 17);
        sViewsWithIds.put(R.id.rb_end_01, 18);
        sViewsWithIds.put(R.id.rb_end_02, 19);
        sViewsWithIds.put(R.id.rb_end_03, 20);
        sViewsWithIds.put(R.id.rb_end_04, 21);
        sViewsWithIds.put(R.id.rb_end_05, 22);
        sViewsWithIds.put(R.id.rb_end_06, 23);
        sViewsWithIds.put(R.id.rb_start_01, 24);
        sViewsWithIds.put(R.id.rb_start_02, 25);
        sViewsWithIds.put(R.id.rb_start_03, 26);
        sViewsWithIds.put(R.id.rb_start_04, 27);
        sViewsWithIds.put(R.id.rb_start_05, 28);
        sViewsWithIds.put(R.id.rb_start_06, 29);
        sViewsWithIds.put(R.id.recycler, 30);
        sViewsWithIds.put(R.id.relative_layout, 31);
        sViewsWithIds.put(R.id.rg_end, 32);
        sViewsWithIds.put(R.id.rg_start, 33);
        sViewsWithIds.put(R.id.seekBar, 34);
        sViewsWithIds.put(R.id.seek_speed, 35);
        sViewsWithIds.put(R.id.seek_volume, 36);
        sViewsWithIds.put(R.id.startmarker, 37);
        sViewsWithIds.put(R.id.starttext, 38);
        sViewsWithIds.put(R.id.statusBarView2, 39);
        sViewsWithIds.put(R.id.switch01, 40);
        sViewsWithIds.put(R.id.switch02, 41);
        sViewsWithIds.put(R.id.text_view22, 42);
        sViewsWithIds.put(R.id.text_view23, 43);
        sViewsWithIds.put(R.id.tv_bt01, 44);
        sViewsWithIds.put(R.id.tv_bt02, 45);
        sViewsWithIds.put(R.id.tv_current, 46);
        sViewsWithIds.put(R.id.tv_duration, 47);
        sViewsWithIds.put(R.id.tv_name_02, 48);
        // Slot 49 is skipped here, as are slots 1, 2 and 8 to 14. None of those slots is located
        // by id through this table.
        sViewsWithIds.put(R.id.tv_save_name, 50);
        sViewsWithIds.put(R.id.tv_se_type, 51);
        sViewsWithIds.put(R.id.tv_speed, 52);
        sViewsWithIds.put(R.id.tv_speed_value, 53);
        sViewsWithIds.put(R.id.tv_start_time, 54);
        sViewsWithIds.put(R.id.tv_volume, 55);
        sViewsWithIds.put(R.id.tv_volume_value, 56);
        sViewsWithIds.put(R.id.v_line, 57);
        sViewsWithIds.put(R.id.waveform, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbaActivityCroppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is one more than the highest slot used, 58.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private VbaActivityCroppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The remaining arguments are slots 1 to 58 in order, each cast to
        // the type the base constructor expects at that position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.sollevik.edit.widget.view.wave.MarkerCropView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.SeekBar) bindings[34]
            , (android.widget.SeekBar) bindings[35]
            , (android.widget.SeekBar) bindings[36]
            , (com.sollevik.edit.widget.view.wave.MarkerCropView) bindings[37]
            , (android.widget.EditText) bindings[38]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[39]
            , (android.widget.Switch) bindings[40]
            , (android.widget.Switch) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.view.View) bindings[57]
            , (com.sollevik.edit.widget.view.wave.WaveformCropView) bindings[58]
            );
        // Slot 0 is the root, kept privately rather than exposed as a base-class field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the root and on the ten views that later receive the click listener.
        this.conAddTo.setTag(null);
        this.conSeType.setTag(null);
        this.ivAudition.setTag(null);
        this.ivBack.setTag(null);
        this.ivEndAdd.setTag(null);
        this.ivEndReduce.setTag(null);
        this.ivPlay.setTag(null);
        this.ivStartAdd.setTag(null);
        this.ivStartReduce.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. The mask 0x3 in executeBindings includes it, so the listener
                // is reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that executeBindings uses when it clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onClickListener is recognised. Every other id returns false and changes nothing.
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
        // The field is set first, so the rebind requested below reads the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends a property-change notice for onClickListener, then schedules the rebind.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields, so it returns false for any id and a field
        // change never marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means flags set during this pass survive for the
            // next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Right after construction, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the listener
        // is applied. If setOnClickListener was never called, mOnClickListener is null and the ten
        // views get null.
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener object serves all ten views. Its onClick receives the clicked view,
            // which is how it can tell them apart.
            this.conAddTo.setOnClickListener(onClickListener);
            this.conSeType.setOnClickListener(onClickListener);
            this.ivAudition.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.ivEndAdd.setOnClickListener(onClickListener);
            this.ivEndReduce.setOnClickListener(onClickListener);
            this.ivPlay.setOnClickListener(onClickListener);
            this.ivStartAdd.setOnClickListener(onClickListener);
            this.ivStartReduce.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
