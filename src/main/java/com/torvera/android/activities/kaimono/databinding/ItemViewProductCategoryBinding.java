/*
 * Binds the item_view_product_category layout to its example-name text, image and title text.
 * inflate builds the tree with attachToRoot false, adds it to parent when asked, and passes the
 * root to bind. bind looks up each child by ID and constructs the binding only when all three
 * exist.
 */
package com.torvera.android.activities.kaimono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.kaimono.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemViewProductCategoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This field and the other public view fields are set once by the constructor and are non-null
   * in any binding that bind returns.
   */
  public final TextView exampleNameTextView;

  public final ShapeableImageView imageView;

  public final TextView titleTextView;

  private ItemViewProductCategoryBinding(ConstraintLayout rootView,
      TextView exampleNameTextView, ShapeableImageView imageView,
      TextView titleTextView) {
    this.rootView = rootView;
    this.exampleNameTextView = exampleNameTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemViewProductCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_product_category, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewProductCategoryBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id holding the ID that was not found. If
    // imageView and titleTextView are both absent, imageView is named because it is looked up
    // second and titleTextView third.
    missingId: {
      id = R.id.exampleNameTextView;
      TextView exampleNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exampleNameTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemViewProductCategoryBinding((ConstraintLayout) rootView, exampleNameTextView,
          imageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
