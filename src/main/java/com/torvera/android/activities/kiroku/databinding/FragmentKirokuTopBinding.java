/*
 * Holds typed references to the error view, recycler view and swipe-refresh layout of a view tree
 * that is already inflated. There is no inflate method, so callers inflate the layout themselves
 * and pass its root to bind. bind resolves the three children in a fixed order and returns a
 * binding only if all of them are found.
 */
package com.torvera.android.activities.kiroku.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvera.android.activities.kiroku.R;
import com.torvera.android.activities.ui.widget.ErrorView;

import androidx.viewbinding.ViewBinding;

public final class FragmentKirokuTopBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ErrorView errorView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  private FragmentKirokuTopBinding(ConstraintLayout rootView,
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

  /**
   * Lookups run in the order errorView, recyclerView, swipe_refresh, and the first missing one
   * ends the search. So a tree that lacks both recyclerView and swipe_refresh reports
   * recyclerView.
   */
  public static FragmentKirokuTopBinding bind(View rootView) {
    // On the first required child that is missing, report its resource name.
    int id;
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentKirokuTopBinding((ConstraintLayout) rootView, errorView, recyclerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
