/*
 * Binds the item_view_product_category_group_header_view layout to its title and total-count text
 * views. Both inflate overloads end in bind, which finds the two TextViews under the root by ID
 * and builds the binding. If one is missing, it throws a NullPointerException with the resource
 * name of the first one missing.
 */
package com.torvera.android.activities.kaimono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.kaimono.R;

import androidx.viewbinding.ViewBinding;

public final class ItemViewProductCategoryGroupHeaderViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleTextView;

  public final TextView totalCountTextView;

  private ItemViewProductCategoryGroupHeaderViewBinding(ConstraintLayout rootView,
      TextView titleTextView, TextView totalCountTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.totalCountTextView = totalCountTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemViewProductCategoryGroupHeaderViewBinding inflate(
      LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  public static ItemViewProductCategoryGroupHeaderViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind. Attaching to
    // parent is done below.
    View root = inflater.inflate(R.layout.item_view_product_category_group_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewProductCategoryGroupHeaderViewBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.totalCountTextView;
      TextView totalCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCountTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and it runs only after both lookups succeed.
      return new ItemViewProductCategoryGroupHeaderViewBinding((ConstraintLayout) rootView,
          titleTextView, totalCountTextView);
    }
    // getResourceName returns the package-qualified name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
