/*
 * Concrete binding for vba_pop_select_bitrate. mapBindings turns a nine-slot layout description
 * into an array, whose entries go to the parent constructor and to a private reference to the
 * included confirm binding. No view takes a value from an expression, so each binding pass only
 * forwards to the included binding. A single 'any' dirty bit, read and written under
 * synchronized(this), records whether a pass is due.
 */
package com.sollevik.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public class VbaPopSelectBitrateBindingImpl extends VbaPopSelectBitrateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: slot 0 is the root LinearLayout, slot 1 is the layout_confirm include inside it,
    // and slots 2 to 8 are the views in the id map below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
            new String[] {"layout_confirm"},
            new int[] {1},
            new int[] {R.layout.layout_confirm});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cancel, 2);
    sViewsWithIds.put(R.id.oldBitRate, 3);
    sViewsWithIds.put(R.id.v_format_32, 4);
    sViewsWithIds.put(R.id.v_format_64, 5);
    sViewsWithIds.put(R.id.v_format_128, 6);
    sViewsWithIds.put(R.id.v_format_256, 7);
    sViewsWithIds.put(R.id.v_format_320, 8);
  }
  // views
  @Nullable
  private final com.sollevik.edit.databinding.LayoutConfirmBinding includeConfirm;
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public VbaPopSelectBitrateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private VbaPopSelectBitrateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the id map (32 at slot 4 through 320 at slot 8), but the parent takes lexical
    // order. For example, vFormat128 is read from slot 6 and vFormat32 from slot 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.sollevik.edit.widget.view.FormatItemView) bindings[3]
        , (com.sollevik.edit.widget.view.FormatItemView) bindings[6]
        , (com.sollevik.edit.widget.view.FormatItemView) bindings[7]
        , (com.sollevik.edit.widget.view.FormatItemView) bindings[4]
        , (com.sollevik.edit.widget.view.FormatItemView) bindings[8]
        , (com.sollevik.edit.widget.view.FormatItemView) bindings[5]
        );
    this.includeConfirm = (com.sollevik.edit.databinding.LayoutConfirmBinding) bindings[1];
    setContainedBinding(this.includeConfirm);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer for mDirtyFlags has already run at this point, so invalidateAll
    // replaces its all-ones value with 0x1 and asks for a first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    includeConfirm.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts too, even when this binding's own flags are
    // clear.
    if (includeConfirm.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeConfirm.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeConfirm);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
