/*
 * Concrete binding for vba_pop_edit_file_name, built from four slots: the root, the included
 * confirm binding, the cancel image and the filename field. The included binding is held only
 * privately and is registered as a contained binding. With zero observable local fields, no change
 * callback ever marks this binding dirty. Invalidation, pending checks, the lifecycle owner and
 * binding passes are all passed on to the included binding.
 */
package com.sollevik.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public class VbaPopEditFileNameBindingImpl extends VbaPopEditFileNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_confirm"},
            new int[] {1},
            new int[] {R.layout.layout_confirm});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cancel, 2);
    sViewsWithIds.put(R.id.et_filename, 3);
  }
  // views
  @Nullable
  private final com.sollevik.edit.databinding.LayoutConfirmBinding includeConfirm;
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public VbaPopEditFileNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private VbaPopEditFileNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        );
    // The include is not a parameter of the parent constructor, so it is read from slot 1 here,
    // before setContainedBinding uses it.
    this.includeConfirm = (com.sollevik.edit.databinding.LayoutConfirmBinding) bindings[1];
    setContainedBinding(this.includeConfirm);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no observable field the mapping has a single 'any' bit, so 0x1 here means the same
        // full rebind that 0x2 means in the audio binding.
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
    // Always false: the 0 passed to the parent as the local field count leaves no local field id
    // to handle.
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
