/*
 * Binds an empty-state screen: a root ScrollView holding a title, an image, a message text and a
 * button, each located by id. No variables are declared, so only a dirty flag is tracked. The flag
 * is set in the constructor through invalidateAll, which also requests a rebind, and
 * executeBindings resets it without changing any view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.torvera.android.activities.legacy.R$id;

public class ViewKitchenRecipeEmptyBindingImpl extends ViewKitchenRecipeEmptyBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;

  /**
   * Four ids map to slots 1 to 4 and the root takes slot 0, so mapBindings allocates 5 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R$id.kitchen_recipe_empty_title_text, 1);
    sViewsWithIds.put(R$id.kitchen_recipe_empty_image, 2);
    sViewsWithIds.put(R$id.kitchen_recipe_empty_message_text, 3);
    sViewsWithIds.put(R$id.kitchen_recipe_empty_noseru_button, 4);
  }

  /**
   * Every bit set at first; the constructor narrows it to 1, and a binding pass sets it to 0.
   */
  private long mDirtyFlags = -1;

  public ViewKitchenRecipeEmptyBindingImpl(f_2 bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewKitchenRecipeEmptyBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
    // Root slot 0 first, then slots 2, 3, 4 and 1, following the superclass parameter order.
    super(bindingComponent, root, 0
        , (ScrollView) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (Button) bindings[4]
        , (TextView) bindings[1]
        );
    // Clears the mapping tag on emptyContainer so the following setRootTag can link the root to
    // this binding.
    this.emptyContainer.setTag(null);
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
    // Nothing is observed, so false is returned and no rebind is triggered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
