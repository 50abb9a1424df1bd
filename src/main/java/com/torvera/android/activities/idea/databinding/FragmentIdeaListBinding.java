/*
 * Binds the fragment_idea_list layout. inflate builds the tree and attaches it to parent only when
 * asked. bind then finds the ErrorView, RecyclerView and SwipeRefreshLayout children by id and
 * keeps them in public final fields, with the ConstraintLayout root behind getRoot. If any child
 * is absent, bind throws NullPointerException naming that view's resource.
 */
package com.torvera.android.activities.idea.databinding;

import com.torvera.android.activities.idea.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvera.android.activities.ui.components.widgets.ErrorView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentIdeaListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ErrorView errorView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  private FragmentIdeaListBinding(ConstraintLayout rootView,
      ErrorView errorView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentIdeaListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind always receives the layout's own root; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_idea_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIdeaListBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups run in the order error_view, recycler_view, swipe_refresh and stop at the first one
    // missing. For example, if recycler_view is absent, id still holds it, so the exception names
    // recycler_view, and swipe_refresh is never searched.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout with no type check, so a layout whose top view is of
      // another type throws ClassCastException here rather than the missing-view error.
      return new FragmentIdeaListBinding((ConstraintLayout) rootView, errorView, recyclerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
