/*
 * Binds the fragment_side_menu layout, a ConstraintLayout root with one RecyclerView, to typed
 * fields. inflate builds the tree detached, adds it to the parent only when asked, and calls bind.
 * bind either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSideMenuBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView sideMenuRecyclerView;

  private FragmentSideMenuBinding(ConstraintLayout rootView,
      RecyclerView sideMenuRecyclerView) {
    this.rootView = rootView;
    this.sideMenuRecyclerView = sideMenuRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSideMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachment off. When attachToParent is true the root is added manually,
    // so the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSideMenuBinding bind(View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure here is the only way the error code below is
      // reached.
      id = R.id.side_menu_recycler_view;
      RecyclerView sideMenuRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sideMenuRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSideMenuBinding((ConstraintLayout) rootView, sideMenuRecyclerView);
    }
    // The message carries the resource name of side_menu_recycler_view, because id never holds
    // another value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
