/*
 * Binds a layout that is a single TextView, with no ids to look up and no variables. A binding
 * pass therefore just clears the dirty flag that invalidateAll sets.
 */
package com.torvera.android.activities.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

public class ViewFoodRecipeIngredientBindingImpl extends ViewFoodRecipeIngredientBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;

  /**
   * Null because the only view is the root, which mapBindings places in slot 0 without an id
   * lookup; hence an array size of 1.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 until construction sets it to 1; zero once a pass has run.
   */
  private long mDirtyFlags = -1;

  public ViewFoodRecipeIngredientBindingImpl(f_2 bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ViewFoodRecipeIngredientBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    // The root text view's mapping tag is cleared before the root is tagged with this binding.
    this.foodRecipeIngredientText.setTag(null);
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
    // No variables exist, so every id reports as set and nothing is kept.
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
