/*
 * Binds a like-and-comment bar: a root LinearLayout and eight child views located by id. These
 * include a like button container with on and off images, text views and a divider typed as a
 * plain View. No data variables exist, so binding reduces to a single dirty flag. invalidateAll in
 * the constructor sets that flag and schedules a pass, and executeBindings clears the flag without
 * updating any view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.torvera.android.activities.legacy.R$id;

public class ViewFeedItemLikeCommentBindingImpl extends ViewFeedItemLikeCommentBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;

  /**
   * Slot 0 is the root; the eight ids take slots 1 to 8, so the bindings array has 9 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R$id.like_divider, 1);
    sViewsWithIds.put(R$id.like_comment_container, 2);
    sViewsWithIds.put(R$id.like_container, 3);
    sViewsWithIds.put(R$id.like_button, 4);
    sViewsWithIds.put(R$id.like_button_on, 5);
    sViewsWithIds.put(R$id.like_button_off, 6);
    sViewsWithIds.put(R$id.like_label_text, 7);
    sViewsWithIds.put(R$id.like_comment_count, 8);
  }

  /**
   * Every bit starts set; after construction it holds 1 until a binding pass sets it to 0.
   */
  private long mDirtyFlags = -1;

  public ViewFeedItemLikeCommentBindingImpl(f_2 bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewFeedItemLikeCommentBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast only to View, so the divider can be any view type; the other casts must match
    // the layout.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[8]
        , (RelativeLayout) bindings[3]
        , (View) bindings[1]
        , (TextView) bindings[7]
        );
    // Clears the mapping tag on the likeComment view so the root tag set next identifies this
    // binding.
    this.likeComment.setTag(null);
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
    // Nothing is written to views; the flag is reset under the lock so hasPendingBindings returns
    // false afterward.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
