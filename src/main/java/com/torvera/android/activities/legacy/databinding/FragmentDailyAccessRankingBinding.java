/*
 * Binds the daily access ranking layout, either by inflating it through inflate or by wrapping an
 * existing view through bind. The binding exposes a FrameLayout root plus typed references to an
 * error view, a list container, a nested-scrolling list and a progress area. inflate always routes
 * through bind, so both entry points share the same lookup and failure behaviour. The
 * progress_circular child is wrapped in its own LoadingBinding rather than held as a raw view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;
import com.torvera.android.activities.ui.components.widgets.nestedscrollingviews.NestedScrollingListView;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDailyAccessRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout listContainerLayout;

  @NonNull
  public final NestedScrollingListView listView;

  /**
   * Holds the nested binding returned by LoadingBinding.bind for the view with ID
   * progress_circular; the view itself is reached through that binding.
   */
  @NonNull
  public final LoadingBinding progressCircular;

  @NonNull
  public final LinearLayout progressContainerLayout;

  private FragmentDailyAccessRankingBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView errorView, @NonNull FrameLayout listContainerLayout,
      @NonNull NestedScrollingListView listView, @NonNull LoadingBinding progressCircular,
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
   * Inflates with the attach flag forced to false, so a given parent supplies layout parameters
   * but the inflater does not attach the view; the view is then added explicitly only when asked.
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentDailyAccessRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_access_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID first, and the first null result jumps past construction to the code
   * that throws NullPointerException with that ID's resource name.
   */
  @NonNull
  public static FragmentDailyAccessRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.list_container_layout;
      FrameLayout listContainerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainerLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      NestedScrollingListView listView = (NestedScrollingListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // Fetched as a plain View with no cast, because it is handed to LoadingBinding.bind below
      // instead of being stored directly.
      View progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      // Runs only after the null check, so LoadingBinding.bind is never called with null.
      LoadingBinding binding_progressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      return new FragmentDailyAccessRankingBinding((FrameLayout) rootView, errorView,
          listContainerLayout, listView, binding_progressCircular, progressContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
