/*
 * Binds the visited-history fragment's layout. bind looks up five required child views under a
 * given root in a fixed order, and only when all are found does it wrap them, with the root cast
 * to FrameLayout, in an immutable holder. The first absent view stops the search and raises a
 * NullPointerException naming that view's resource. Callers therefore get either a complete
 * binding or an exception.
 */
package com.torvera.android.activities.visitedhistory.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c0.ViewFinder;

import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.visitedhistory.R$id;

import r4.ViewBinding;

public final class FragmentVisitedHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout listContainerLayout;

  @NonNull
  public final FrameLayout progressContainerLayout;

  @NonNull
  public final RecyclerView visitedHistoryList;

  @NonNull
  private final FrameLayout rootView;

  /**
   * Private, so instances come only from bind, after every child reference has been checked for
   * null.
   */
  private FragmentVisitedHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout empty, @NonNull ErrorView errorView,
      @NonNull FrameLayout listContainerLayout, @NonNull FrameLayout progressContainerLayout,
      @NonNull RecyclerView visitedHistoryList) {
    this.rootView = rootView;
    this.empty = empty;
    this.errorView = errorView;
    this.listContainerLayout = listContainerLayout;
    this.progressContainerLayout = progressContainerLayout;
    this.visitedHistoryList = visitedHistoryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view passed to bind itself, not a child found by lookup.
    return rootView;
  }

  @NonNull
  public static FragmentVisitedHistoryBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R$id.empty;
      FrameLayout empty = ViewFinder.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R$id.error_view;
      ErrorView errorView = ViewFinder.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R$id.list_container_layout;
      FrameLayout listContainerLayout = ViewFinder.findChildViewById(rootView, id);
      if (listContainerLayout == null) {
        break missingId;
      }

      id = R$id.progress_container_layout;
      FrameLayout progressContainerLayout = ViewFinder.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R$id.visited_history_list;
      RecyclerView visitedHistoryList = ViewFinder.findChildViewById(rootView, id);
      if (visitedHistoryList == null) {
        break missingId;
      }

      // All children are found by this point; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentVisitedHistoryBinding((FrameLayout) rootView, empty, errorView,
          listContainerLayout, progressContainerLayout, visitedHistoryList);
    }
    // Reached only through a break. For example, if error_view is absent, id still equals
    // R$id.error_view and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
