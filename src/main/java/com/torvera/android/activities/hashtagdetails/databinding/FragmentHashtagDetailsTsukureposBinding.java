/*
 * Gives typed access to a ConstraintLayout-rooted section with an empty-state view, an error
 * container, an error view, a progress view, a RecyclerView and a SwipeRefreshLayout. bind fetches
 * the six children by id one after another and exits the labelled block at the first absent one.
 * It then throws a NullPointerException that names that child. With no inflate method, callers
 * pass in a view that is already inflated.
 */
package com.torvera.android.activities.hashtagdetails.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvera.android.activities.hashtagdetails.R;
import com.torvera.android.activities.hashtagdetails.ui.EmptyView;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.ui.widget.ProgressView;

import androidx.viewbinding.ViewBinding;

public final class FragmentHashtagDetailsTsukureposBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EmptyView emptyView;

  public final NestedScrollView errorLayout;

  public final ErrorView errorView;

  public final ProgressView progressView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  private FragmentHashtagDetailsTsukureposBinding(ConstraintLayout rootView,
      EmptyView emptyView, NestedScrollView errorLayout,
      ErrorView errorView, ProgressView progressView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorLayout = errorLayout;
    this.errorView = errorView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must contain all six ids. A found view whose class differs from its cast type throws
   * ClassCastException instead of the missing-view error.
   */
  public static FragmentHashtagDetailsTsukureposBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      // If empty_view is absent, the very first check breaks out and no other id is searched, so
      // the message names empty_view.
      EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      NestedScrollView errorLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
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

      // The ConstraintLayout cast happens last, after every child has been found.
      return new FragmentHashtagDetailsTsukureposBinding((ConstraintLayout) rootView, emptyView,
          errorLayout, errorView, progressView, recyclerView, swipeRefresh);
    }
    // id still holds the value assigned just before the break that led here.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
