/*
 * Binds an existing keyword grid container row, keeping its LinearLayout root and the RecyclerView
 * with ID recycler_view. bind is the only way in, so the row view is inflated elsewhere, and this
 * class sets no adapter or layout manager on the RecyclerView.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.browser.trusted.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;

import f5.ViewBinding;

public final class ListItemHomeKeywordGridListContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ListItemHomeKeywordGridListContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeKeywordGridListContainerBinding bind(@NonNull View rootView) {
    int id;
    // A missing recycler_view makes bind throw with its resource name; a root that is not a
    // LinearLayout fails at the cast.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      return new ListItemHomeKeywordGridListContainerBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
