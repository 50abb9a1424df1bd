/*
 * Wraps a view whose root is itself the container LinearLayout, so bind does no child lookup and
 * both fields hold the same object. There is no inflate method, so the caller supplies the view,
 * which must be a non-null LinearLayout.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchInsertMultipleRelatedKeywordListContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private SearchInsertMultipleRelatedKeywordListContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInsertMultipleRelatedKeywordListContainerBinding bind(
      @NonNull View rootView) {
    // A null view fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout container = (LinearLayout) rootView;

    return new SearchInsertMultipleRelatedKeywordListContainerBinding((LinearLayout) rootView,
        container);
  }
}
