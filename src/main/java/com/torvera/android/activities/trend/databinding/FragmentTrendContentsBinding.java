/*
 * Gives typed access to the views of the fragment_trend_contents layout. inflate builds the layout
 * and hands its root to bind. bind looks up the error view, progress view, RecyclerView and
 * SwipeRefreshLayout by ID and stores them in final fields along with the ConstraintLayout root.
 * If any of them is not found, bind throws instead of returning a binding with null fields.
 */
package com.torvera.android.activities.trend.databinding;

import com.torvera.android.activities.trend.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvera.android.activities.ui.components.widgets.ErrorView;
import com.torvera.android.activities.ui.widget.FlyingPanProgressView;

import androidx.viewbinding.ViewBinding;

public final class FragmentTrendContentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ErrorView errorView;

  public final FlyingPanProgressView flyingPanProgressView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  private FragmentTrendContentsBinding(ConstraintLayout rootView, ErrorView errorView,
      FlyingPanProgressView flyingPanProgressView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.flyingPanProgressView = flyingPanProgressView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTrendContentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view by hand keeps root as the
    // inflated layout rather than the parent, which is what bind expects. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trend_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID before the null check, so the thrown message names exactly the first
   * view that ViewBindings.findChildViewById returned null for. The checks run in this fixed order.
   */
  public static FragmentTrendContentsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Code after this block runs only after a break, so reaching the return inside it means every
    // view was found.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.flying_pan_progress_view;
      FlyingPanProgressView flyingPanProgressView = (FlyingPanProgressView) ViewBindings.findChildViewById(rootView, id);
      if (flyingPanProgressView == null) {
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

      // The root is cast here, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException.
      return new FragmentTrendContentsBinding((ConstraintLayout) rootView, errorView,
          flyingPanProgressView, recyclerView, swipeRefresh);
    }
    // Turns the int ID into its resource name, in package:type/name form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
