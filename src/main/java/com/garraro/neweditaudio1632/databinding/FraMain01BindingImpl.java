/*
 * Concrete binding for fra_main_01. It fills seventeen slots: the NestedScrollView root at 0, the
 * inner ConstraintLayout at 1 and the include_audio_tool binding at 7. The rest go to id-mapped
 * views and to the clickable containers. setOnClickListener stores the listener, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads and clears
 * the bits under a lock, and if either bit was set it pushes the listener to the five containers
 * and the included binding. It then runs the included binding's own pending bindings.
 * Invalidation, pending checks and lifecycle owner are all forwarded to the included binding, so
 * both update together.
 */
package com.garraro.neweditaudio1632.databinding;

import com.garraro.neweditaudio1632.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.feng.cibao.R;
import com.viterbi.common.widget.view.StatusBarView;

public class FraMain01BindingImpl extends FraMain01Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, one per entry in the array that mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include lives inside slot 1, the content ConstraintLayout. Its binding lands in slot
        // 7 and uses layout include_audio_tool.
        sIncludes.setIncludes(1, 
            new String[] {"include_audio_tool"},
            new int[] {7},
            new int[] {R.layout.include_audio_tool});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 do not appear here. They are the five clickable containers, whose tags are
        // cleared in the constructor.
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.statusBarView, 9);
        sViewsWithIds.put(R.id.tv_top_title, 10);
        sViewsWithIds.put(R.id.imageView8, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.textView3, 14);
        sViewsWithIds.put(R.id.container5, 15);
        sViewsWithIds.put(R.id.tv_title02, 16);
    }
    @NonNull
    private final NestedScrollView nestedScrollView;
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * The child binding for the included tool layout. Every invalidate, pending check, lifecycle
     * owner and listener update is passed on to it.
     */
    @Nullable
    private final IncludeAudioToolBinding includeAudioTool;

    /**
     * Starts at -1, with every bit set, so the binding is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public FraMain01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 17-slot array from the root, using sIncludes and sViewsWithIds.
        // The private constructor then reads it by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FraMain01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must line up with the parent constructor's parameter order. For
        // example, bindings[6] is llToCut and bindings[4] is llToFormat.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[15]
            , (Guideline) bindings[13]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (StatusBarView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            );
        this.clToCreateClip.setTag(null);
        this.clToDraft.setTag(null);
        this.llToCut.setTag(null);
        this.llToFormat.setTag(null);
        this.llToVideo.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.includeAudioTool = (IncludeAudioToolBinding) bindings[7];
        // Registering the included binding as contained ties it to this one, so its bindings can
        // be run through executeBindingsOn below.
        setContainedBinding(this.includeAudioTool);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings applies the listener even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1. That is harmless, because the 0x3 mask in
                // executeBindings still matches 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same pass.
        includeAudioTool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work here.
        if (includeAudioTool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of onClickListener
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The field is written before the bit is set. executeBindings, which reads the field after
        // taking the flags, therefore sees the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        // Only schedules the rebind; the listener reaches the views when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so that both follow one lifecycle.
        includeAudioTool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed field can report a change.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setOnClickListener that
            // arrives during the update sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        // 0x3 covers both the listener bit and the invalidate bit. For example, setOnClickListener
        // alone leaves 0x1, and 0x1 & 0x3 is 1, so all six targets get the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clToCreateClip.setOnClickListener(onClickListener);
            this.clToDraft.setOnClickListener(onClickListener);
            this.llToCut.setOnClickListener(onClickListener);
            this.llToFormat.setOnClickListener(onClickListener);
            this.llToVideo.setOnClickListener(onClickListener);
            this.includeAudioTool.setOnClickListener(onClickListener);
        }
        // Runs any pending bindings of the included layout after it has been handed the listener.
        executeBindingsOn(includeAudioTool);
    }
}
