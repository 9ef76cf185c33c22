/*
 * Concrete binding for the transformation screen. Two static tables tell mapBindings where the
 * three included layouts and eleven id-only views sit in a 16-slot array, and the private
 * constructor casts those slots into the parent's fields. mDirtyFlags keeps one bit per change
 * source, as the closing table maps. Setters and child callbacks set bits and request a rebind;
 * executeBindings takes and clears the mask, passes the listener to clBottom and view9 when bit
 * 0x8 or 0x10 is set, then runs each child's pass.
 */
package com.sollevik.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.BR;
import com.sollevik.edit.R;

public class VbaActivityTransformationBindingImpl extends VbaActivityTransformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count; setIncludes(0, ...) says the root view in slot 0 holds the
        // three included layouts, named by layout and bound into slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "vba_layout_audio_player", "layout_audio_bottom"},
            new int[] {2, 3, 4},
            new int[] {com.viterbi.common.R.layout.view_toolbar,
                com.sollevik.edit.R.layout.vba_layout_audio_player,
                com.sollevik.edit.R.layout.layout_audio_bottom});
        // Views found by id land in slots 5 to 15; slots 0 and 1 are absent here because they are
        // located through binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.view8, 6);
        sViewsWithIds.put(R.id.tv_old_format, 7);
        sViewsWithIds.put(R.id.textView5, 8);
        sViewsWithIds.put(R.id.tv_new_format, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.tv_bianma, 11);
        sViewsWithIds.put(R.id.tv_file_name, 12);
        sViewsWithIds.put(R.id.tv_caiyang, 13);
        sViewsWithIds.put(R.id.tv_bitelv, 14);
        sViewsWithIds.put(R.id.tv_shengdao, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public VbaActivityTransformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VbaActivityTransformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed child slots. Each argument is cast from its slot, for
        // example view9 from bindings[1] and view8 from bindings[6].
        super(bindingComponent, root, 3
            , (com.sollevik.edit.databinding.LayoutAudioBottomBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[2]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.sollevik.edit.widget.view.SettingItemView) bindings[11]
            , (com.sollevik.edit.widget.view.SettingItemView) bindings[14]
            , (com.sollevik.edit.widget.view.SettingItemView) bindings[13]
            , (com.sollevik.edit.widget.view.SettingItemView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.sollevik.edit.widget.view.SettingItemView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Links each child to this binding as its container, so a rebind requested by a child is
        // routed through this binding.
        setContainedBinding(this.clBottom);
        setContainedBinding(this.include);
        setContainedBinding(this.layoutPlayer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags now that the views are resolved; setRootTag then records this
        // binding on the root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        this.view9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bits 0x1 to 0x8 are dropped, and 0x10 alone still passes the
                // 0x18 test in executeBindings.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        layoutPlayer.invalidateAll();
        clBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as soon as this mask or any child binding reports pending work.
        synchronized(this) {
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
        // Only the variable id BR.onClickListener is accepted. Any other id returns false and
        // leaves state unchanged. A non-listener value throws ClassCastException, while null
        // passes through.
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
            mDirtyFlags |= 0x8L;
        }
        // Observers hear of the change at once, but the views only get the new listener when the
        // requested pass runs.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
        this.layoutPlayer.setLifecycleOwner(lifecycleOwner);
        this.clBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 stand for include, layoutPlayer and clBottom; a true result asks the
        // library for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPlayer((com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) object, fieldId);
            case 2 :
                return onChangeClBottom((com.sollevik.edit.databinding.LayoutAudioBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        // Only fieldId BR._all sets the child's bit. Other ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeInclude, with bit 0x2.
     */
    private boolean onChangeLayoutPlayer(com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding LayoutPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4.
     */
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
        // Taking and zeroing the mask under the lock means a change arriving during the pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x18 covers the listener bit and the full-invalidation bit. A child change alone, such
        // as mask 0x1, gives 0x1 & 0x18 = 0 and leaves the listeners untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            this.clBottom.setOnClickListener(onClickListener);
            this.view9.setOnClickListener(onClickListener);
        }
        executeBindingsOn(include);
        executeBindingsOn(layoutPlayer);
        executeBindingsOn(clBottom);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): layoutPlayer
        flag 2 (0x4L): clBottom
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): invalidateAll
    */
}
