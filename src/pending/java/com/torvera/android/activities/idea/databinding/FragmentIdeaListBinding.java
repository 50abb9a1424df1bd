package com.torvera.android.activities.idea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvera.android.activities.idea.R$id;
import com.torvera.android.activities.idea.R$layout;
import com.torvera.android.activities.ui.components.widgets.ErrorView;

import l0.e0_2;

import q5.a_2;

public final class FragmentIdeaListBinding implements a_2 {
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

  /**
   * Inflates with attach false, so bind receives the layout root, then adds it by hand. Passing
   * true requires a non-null parent.
   */
  public static FragmentIdeaListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.fragment_idea_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIdeaListBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Views are checked in the order error_view, recycler_view, swipe_refresh. The first null ends
    // the block and is the one named in the exception.
    missingId: {
      id = R$id.error_view;
      ErrorView errorView = (ErrorView) e0_2.d(id, rootView);
      if (errorView == null) {
        break missingId;
      }

      id = R$id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) e0_2.d(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R$id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) e0_2.d(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentIdeaListBinding((ConstraintLayout) rootView, errorView, recyclerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
