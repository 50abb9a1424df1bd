/*
 * Binds the recent recipe layout from a root the caller has already inflated; no inflate method is
 * offered. bind resolves error_view, list_container_layout, list_view, progress_circular and
 * progress_container_layout through o0_2.p in that order. It wraps the progress_circular result in
 * a LoadingBinding and throws a NullPointerException naming the first id whose result is null.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.o0_2;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.ui.components.widgets.nestedscrollingviews.NestedScrollingListView;

import r4.a_2;

public final class FragmentRecentRecipeBinding implements a_2 {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout listContainerLayout;

  @NonNull
  public final NestedScrollingListView listView;

  /**
   * Holds the LoadingBinding built over the progress_circular result rather than that view.
   */
  @NonNull
  public final LoadingBinding progressCircular;

  @NonNull
  public final LinearLayout progressContainerLayout;

  private FragmentRecentRecipeBinding(@NonNull FrameLayout rootView, @NonNull ErrorView errorView,
      @NonNull FrameLayout listContainerLayout, @NonNull NestedScrollingListView listView,
      @NonNull LoadingBinding progressCircular,
      @NonNull LinearLayout progressContainerLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.listContainerLayout = listContainerLayout;
    this.listView = listView;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The order of the lookups matters only for the error. If both list_view and
   * progress_container_layout are absent, the break at list_view fires first, so the message names
   * list_view.
   */
  @NonNull
  public static FragmentRecentRecipeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = (ErrorView) o0_2.p(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.list_container_layout;
      FrameLayout listContainerLayout = (FrameLayout) o0_2.p(rootView, id);
      if (listContainerLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      NestedScrollingListView listView = (NestedScrollingListView) o0_2.p(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // Checked for null as a plain View before LoadingBinding.bind ever sees it.
      View progressCircular = o0_2.p(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      LoadingBinding bindingProgressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout = (LinearLayout) o0_2.p(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout is the final step, so a root of another type passes
      // every lookup and then fails with ClassCastException.
      return new FragmentRecentRecipeBinding((FrameLayout) rootView, errorView, listContainerLayout,
          listView, bindingProgressCircular, progressContainerLayout);
    }
    // Runs only on failure and turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
