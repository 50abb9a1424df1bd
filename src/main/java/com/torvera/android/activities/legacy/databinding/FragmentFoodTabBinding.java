/*
 * Binds the fragment_food_tab layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds a ConstraintLayout, an ErrorView, a LinearLayout and a RecyclerView by
 * id, in that order. bind either returns an instance with every field set or throws an exception
 * naming the first id it could not find.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentFoodTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout containerLayout;

  public final ErrorView errorView;

  public final LinearLayout jumpMenuContainer;

  public final RecyclerView recyclerView;

  private FragmentFoodTabBinding(LinearLayout rootView,
      ConstraintLayout containerLayout, ErrorView errorView,
      LinearLayout jumpMenuContainer, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.errorView = errorView;
    this.jumpMenuContainer = jumpMenuContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to inflate only so the root gets layout params that suit it. Attaching is
   * done by the explicit addView below, so with attachToParent true a null parent throws there.
   */
  public static FragmentFoodTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_food_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFoodTabBinding bind(View rootView) {
    // Set before each lookup so that, after a break, it still holds the id whose lookup came back
    // null. For example, with container_layout present and error_view absent, the message names
    // error_view.
    int id;
    missingId: {
      id = R.id.container_layout;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.jump_menu_container;
      LinearLayout jumpMenuContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (jumpMenuContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException instead of
      // the not-found message.
      return new FragmentFoodTabBinding((LinearLayout) rootView, containerLayout, errorView,
          jumpMenuContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
