/*
 * Concrete binding for layout_title that gives each of its three variables its own dirty bit and
 * rebinds only the views that depend on changed bits. Each setter stores its value, ORs in its bit
 * under the lock, notifies property observers and requests a rebind. executeBindings takes and
 * clears the mask, then applies the listener to three views and each string to its own TextView.
 * The constructor maps six view slots, clears the tags of the tag-found views and calls
 * invalidateAll for a first full bind.
 */
package com.sollevik.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.BR;
import com.sollevik.edit.R;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the Toolbar is found by id, into slot 5; every other view is found through its binding
    // tag.
    sViewsWithIds.put(R.id.toolbar, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bits: 0x1 titleStr, 0x2 listener, 0x4 titleRight, 0x8 full rebind. The constructor's
   * invalidateAll replaces this initial -1.
   */
  private long mDirtyFlags = -1L;

  public LayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: 0 root LinearLayout, 1 back image, 2 title text, 3 right text, 4 right image, 5
    // Toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the parameter order: the right image is slot 4 but the second
    // argument, and the Toolbar is slot 5 but the third.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[2]
        , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[3]
        );
    // The Toolbar's tag is left alone because it was found by id, not by tag.
    this.ivTitleBack.setTag(null);
    this.ivTitleRight.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    this.tvTitleRight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is contained in all three masks (0xa, 0x9 and 0xc), so every view is rebound.
        mDirtyFlags = 0x8L;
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
    // The variable ids come from BR. Any other id returns false and leaves state unchanged.
    if (BR.titleStr == variableId) {
      setTitleStr((String) variable);
    }
    else if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.titleRight == variableId) {
      setTitleRight((String) variable);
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
      // The OR keeps any other pending bits, such as 0x8 or a string bit, so no earlier change is
      // dropped.
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding's property are told before the rebind is requested.
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  public void setTitleRight(@Nullable String TitleRight) {
    this.mTitleRight = TitleRight;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.titleRight);
    super.requestRebind();
  }

  @Override
  public void setTitleStr(@Nullable String TitleStr) {
    this.mTitleStr = TitleStr;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleStr);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
          return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset happen together under the lock, so a setter call that comes later
    // marks a fresh rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleStr = mTitleStr;
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    java.lang.String titleRight = mTitleRight;
    // 0xa is the listener bit 0x2 or the full bit 0x8. Example: after only setTitleStr the flags
    // are 0x1, 0x1 & 0xa is 0, so the listeners are not reapplied.
    if ((dirtyFlags & 0xaL) != 0) {
      this.ivTitleBack.setOnClickListener(onClickListener);
      this.ivTitleRight.setOnClickListener(onClickListener);
      this.tvTitleRight.setOnClickListener(onClickListener);
    }
    // 0x9 is the titleStr bit 0x1 or the full bit 0x8. With flags 0x1, 0x1 & 0x9 is 1, so tvTitle
    // gets the new text.
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleStr);
    }
    // 0xc is the titleRight bit 0x4 or the full bit 0x8, so only those changes touch tvTitleRight.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleRight, titleRight);
    }
  }
  /* flag mapping
      flag 0 (0x1L): titleStr
      flag 1 (0x2L): OnClickListener
      flag 2 (0x4L): titleRight
      flag 3 (0x8L): null
    flag mapping end*/
}
