/*
 * Concrete binding for layout_audio_bottom that keeps a bitmask of pending changes and, on rebind,
 * puts the click listener on both text views. Setting the listener or calling invalidateAll marks
 * a bit and requests a rebind. executeBindings later takes and clears the mask under the instance
 * lock and applies only what is marked. The constructor maps the three views by tag, clears those
 * tags and forces a first full bind through invalidateAll.
 */
package com.sollevik.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.BR;

public class LayoutAudioBottomBindingImpl extends LayoutAudioBottomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id, so all three views are found through their binding tags.
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 means the listener changed and bit 0x2 means a full rebind was requested. The
   * constructor's invalidateAll replaces this initial -1 with 0x2.
   */
  private long mDirtyFlags = -1L;

  public LayoutAudioBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the size of the bindings array: slot 0 is the ConstraintLayout, and slots 1 and 2 are
    // the edit and save TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutAudioBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The tags used to find the views during mapping are cleared so they do not stay on the views.
    this.constraintLayout.setTag(null);
    this.tvEdit.setTag(null);
    this.tvSave.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone is enough, because the executeBindings mask 0x3 includes it and so every
        // binding runs.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves the listener unchanged.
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
      // The OR keeps a pending 0x2 from invalidateAll, so a full rebind is never narrowed to a
      // listener-only rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is tracked and this always reports no
    // change.
    switch (localFieldId) {
      default:
          return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing the mask under the lock means a setter call that comes after this
    // point marks a fresh rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // Example: after only setOnClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
    // views receive the listener, including a null one.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvEdit.setOnClickListener(onClickListener);
      this.tvSave.setOnClickListener(onClickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): OnClickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
