/*
 * Gives typed access to an inflated grid item and three of its child views. bind() takes a root
 * that must itself be a FrameLayout and looks up the mask, recipe mark and thumbnail by ID. If any
 * lookup fails, it throws a NullPointerException naming that view's ID.
 */
package com.torvera.android.activities.kitchen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torvera.android.activities.kitchen.R;

import androidx.viewbinding.ViewBinding;

public final class ItemViewGridBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because bind() casts the root view itself to serve as the item.
   */
  public final FrameLayout item;

  public final FrameLayout mask;

  public final ImageView recipeMark;

  public final ImageView thumbnail;

  public ItemViewGridBinding(FrameLayout rootView, FrameLayout item,
      FrameLayout mask, ImageView recipeMark, ImageView thumbnail) {
    this.rootView = rootView;
    this.item = item;
    this.mask = mask;
    this.recipeMark = recipeMark;
    this.thumbnail = thumbnail;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemViewGridBinding bind(View rootView) {
    // Holds the ID of the current lookup, so the code after the labeled block can name the view
    // that was absent. For example, if recipe_mark is not found, id still equals R.id.recipe_mark
    // when the break exits the block.
    int id;
    missingId: {
      FrameLayout item = (FrameLayout) rootView;

      id = R.id.mask;
      FrameLayout mask = (FrameLayout) rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.recipe_mark;
      ImageView recipeMark = (ImageView) rootView.findViewById(id);
      if (recipeMark == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ItemViewGridBinding((FrameLayout) rootView, item, mask, recipeMark, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
