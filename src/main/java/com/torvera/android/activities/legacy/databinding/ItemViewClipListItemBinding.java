/*
 * Binds the clip list item layout, whose root is a ConstraintLayout, to a single typed field for
 * its ShapeableImageView. inflate builds the layout detached from any parent, optionally adds it
 * to the parent, and then hands it to bind.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemViewClipListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView recipeImage;

  private ItemViewClipListItemBinding(ConstraintLayout rootView,
      ShapeableImageView recipeImage) {
    this.rootView = rootView;
    this.recipeImage = recipeImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemViewClipListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added explicitly only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_clip_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewClipListItemBinding bind(View rootView) {
    int id;
    // There is one lookup, so a break always leaves id at R.id.recipeImage and the throw reports
    // that name; a root that is not a ConstraintLayout fails the cast at the return instead.
    missingId: {
      id = R.id.recipeImage;
      ShapeableImageView recipeImage = ViewBindings.findChildViewById(rootView, R.id.recipeImage);
      if (recipeImage == null) {
        break missingId;
      }

      return new ItemViewClipListItemBinding((ConstraintLayout) rootView, recipeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
