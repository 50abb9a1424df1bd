/*
 * Binds a feed item header: a root RelativeLayout and seven views by id, among them a follow
 * button, a user icon with an overlay, and text views. It declares no variables, so its only state
 * is a dirty flag. The flag is set by invalidateAll during construction and cleared by
 * executeBindings. The private constructor needs the array built by mapBindings in the public one,
 * with the root at slot 0.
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
import com.torvera.android.activities.ui.widget.FollowButtonSymbolView;

public class ViewFeedItemHeaderBindingImpl extends ViewFeedItemHeaderBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;

  /**
   * Seven ids fill slots 1 to 7 after the root's slot 0, which is why mapBindings is given 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R$id.user_content, 1);
    sViewsWithIds.put(R$id.user_icon, 2);
    sViewsWithIds.put(R$id.user_icon_overlay, 3);
    sViewsWithIds.put(R$id.user_name, 4);
    sViewsWithIds.put(R$id.post_time, 5);
    sViewsWithIds.put(R$id.follow_icon, 6);
    sViewsWithIds.put(R$id.down_button, 7);
  }

  /**
   * Non-zero means a rebind is pending; -1 holds until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ViewFeedItemHeaderBindingImpl(f_2 bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewFeedItemHeaderBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters: slot 7 first, then the root in slot 0, then 6, 5,
    // 1, 2, 3 and 4.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (RelativeLayout) bindings[0]
        , (FollowButtonSymbolView) bindings[6]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        );
    // The feedHeader view has the tag from mapping cleared, then setRootTag ties the root to this
    // binding.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed, so no field change causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
