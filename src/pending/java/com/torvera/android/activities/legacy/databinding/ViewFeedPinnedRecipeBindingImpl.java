/*
 * Binds a pinned-recipe strip: a root LinearLayout with a close icon and a title text view found
 * by id. With no variables, executeBindings only resets the dirty flag that invalidateAll sets
 * during construction. The root is kept in a private field because the superclass receives only
 * the two child views.
 */
package com.torvera.android.activities.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.torvera.android.activities.legacy.R$id;

public class ViewFeedPinnedRecipeBindingImpl extends ViewFeedPinnedRecipeBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;

  /**
   * Two ids take slots 1 and 2 after the root's slot 0, so mapBindings builds a 3-entry array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R$id.recipe_close_icon, 1);
    sViewsWithIds.put(R$id.recipe_title, 2);
  }

  private final LinearLayout rootLayout;

  /**
   * Starts as -1 (all bits set); non-zero means hasPendingBindings returns true.
   */
  private long mDirtyFlags = -1;

  public ViewFeedPinnedRecipeBindingImpl(f_2 bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewFeedPinnedRecipeBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
    // The icon in slot 1 comes first, then the title in slot 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the mapping tag on the root before setRootTag links the root view to this binding.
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
    // No observed fields, so a field change never marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
