/*
 * Binds a card in a user carousel: a root FrameLayout around ten views found by id, among them
 * background images, a user icon and name, body text, an overlay and a FollowButtonSymbolView. It
 * holds no variables, so the binding has no values to push. Construction maps the tree into an
 * 11-entry array, casts each slot into the superclass fields, stores the root privately and calls
 * invalidateAll. That sets the dirty flag and requests a rebind, and executeBindings clears the
 * flag, so hasPendingBindings reads false after one pass.
 */
package com.torvera.android.activities.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.torvera.android.activities.legacy.R$id;
import com.torvera.android.activities.ui.widget.FollowButtonSymbolView;

public class ViewFeedItemRecommendUserCarouselBindingImpl extends ViewFeedItemRecommendUserCarouselBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;

  /**
   * Each id gets a fixed slot from 1 to 10; slot 0 goes to the root, giving the size of 11 passed
   * to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R$id.carousel_layout, 1);
    sViewsWithIds.put(R$id.background, 2);
    sViewsWithIds.put(R$id.background_left, 3);
    sViewsWithIds.put(R$id.background_right, 4);
    sViewsWithIds.put(R$id.user_icon, 5);
    sViewsWithIds.put(R$id.user_container, 6);
    sViewsWithIds.put(R$id.user_name, 7);
    sViewsWithIds.put(R$id.body_text, 8);
    sViewsWithIds.put(R$id.overlay, 9);
    sViewsWithIds.put(R$id.follow_icon, 10);
  }

  /**
   * Held here because slot 0 is not among the superclass arguments.
   */
  private final FrameLayout rootLayout;

  /**
   * -1 keeps every bit set, so the binding counts as dirty until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ViewFeedItemRecommendUserCarouselBindingImpl(f_2 bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ViewFeedItemRecommendUserCarouselBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
    // Superclass parameter order, not slot order: slots 2, 3, 4, 8, 1, 10, 9, 6, 5, 7.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[8]
        , (RelativeLayout) bindings[1]
        , (FollowButtonSymbolView) bindings[10]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[7]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests the first rebind, so a new binding has one pending pass.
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
    // No variable is stored; the method reports success for every id.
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
