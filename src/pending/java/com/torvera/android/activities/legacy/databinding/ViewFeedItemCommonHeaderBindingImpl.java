/*
 * Binds a header layout whose root RelativeLayout holds one inner RelativeLayout and two text
 * views, located by id. With no variables or observed fields, the binding tracks only one dirty
 * flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.torvera.android.activities.legacy.R$id;

public class ViewFeedItemCommonHeaderBindingImpl extends ViewFeedItemCommonHeaderBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;

  /**
   * Id-to-slot table: slot 0 is the root, and the three ids take slots 1 to 3, giving the array
   * size of 4 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R$id.user_content, 1);
    sViewsWithIds.put(R$id.body_text, 2);
    sViewsWithIds.put(R$id.description_text, 3);
  }

  private long mDirtyFlags = -1;

  public ViewFeedItemCommonHeaderBindingImpl(f_2 bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewFeedItemCommonHeaderBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
    // Order matches the superclass parameters: text slots 2 and 3, then root slot 0, then slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[1]
        );
    // Removes the mapping tag from the view exposed as feedHeader before the root is tagged with
    // this binding.
    this.feedHeader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so the argument is not stored; every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
