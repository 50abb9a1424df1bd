/*
 * Binds one feed row layout: a root RelativeLayout plus two image views and a text view found by
 * id. It declares no data variables, so a binding pass only clears the dirty flag. The public
 * constructor maps the view tree into an array, and the private one passes the entries to the
 * superclass, tags the root and marks the binding dirty. That schedules one rebind, which
 * executeBindings answers by resetting the flag.
 */
package com.torvera.android.activities.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.torvera.android.activities.legacy.R$id;

public class ViewFeedCookedLogBindingImpl extends ViewFeedCookedLogBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
   * three ids take slots 1 to 3 and mapBindings is asked for 4 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R$id.cooked_log_thumb, 1);
    sViewsWithIds.put(R$id.cookded_log_icon, 2);
    sViewsWithIds.put(R$id.cookded_log_text, 3);
  }

  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to 1. Any non-zero
   * value means a rebind is pending.
   */
  private long mDirtyFlags = -1;

  public ViewFeedCookedLogBindingImpl(f_2 bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewFeedCookedLogBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 2, then 3, then 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings read on the root, then setRootTag links the root view to
    // this binding.
    this.rootLayout.setTag(null);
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
