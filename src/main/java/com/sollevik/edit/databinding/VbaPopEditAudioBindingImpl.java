/*
 * Concrete binding for vba_pop_edit_audio. The static block describes the layout as six slots,
 * mapBindings fills an array by those slots, and the constructor hands the entries to the parent.
 * No view takes a value from an expression, so a binding pass only forwards to the included
 * confirm binding. mDirtyFlags is read and written under synchronized(this) and marks pending work
 * until executeBindings clears it.
 */
package com.sollevik.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.BR;
import com.sollevik.edit.R;

public class VbaPopEditAudioBindingImpl extends VbaPopEditAudioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout, which holds the layout_confirm include stored at slot 1;
    // slots 2 to 5 come from the id map below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"layout_confirm"},
            new int[] {1},
            new int[] {R.layout.layout_confirm});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cancel, 2);
    sViewsWithIds.put(R.id.setting_geshi, 3);
    sViewsWithIds.put(R.id.setting_bianma, 4);
    sViewsWithIds.put(R.id.setting_file_name, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public VbaPopEditAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private VbaPopEditAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not the slot numbers: settingGeshi is in slot
    // 3 but is passed last, after bianma (slot 4) and file name (slot 5).
    super(bindingComponent, root, 1
        , (com.sollevik.edit.databinding.LayoutConfirmBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.sollevik.edit.widget.view.SettingItemView) bindings[4]
        , (com.sollevik.edit.widget.view.SettingItemView) bindings[5]
        , (com.sollevik.edit.widget.view.SettingItemView) bindings[3]
        );
    setContainedBinding(this.includeConfirm);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root, so DataBindingUtil.getBinding on that view
    // returns this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the 'any' bit 0x2 from the mapping below and drops bit 0x1, which only
        // onChangeIncludeConfirm sets.
        mDirtyFlags = 0x2L;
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
    switch (localFieldId) {
        case 0 :
            // Local field 0 is includeConfirm, the single field counted by the 1 passed to the
            // parent; any other id falls through to false.
            return onChangeIncludeConfirm((com.sollevik.edit.databinding.LayoutConfirmBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeConfirm(LayoutConfirmBinding IncludeConfirm, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and reports a change; a change to one
    // field of the included binding returns false.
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
    synchronized(this) {
      // Flags are cleared under the lock before the child runs, so an invalidation that arrives
      // during the pass sets them again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeConfirm);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): includeConfirm
        flag 1 (0x2L): any
    flag mapping end*/
}
