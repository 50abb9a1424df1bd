/*
 * Holds typed references into the user-unpublished recipe list layout: an empty-state layout, an
 * error view, a nested scrolling list, a loading indicator binding and the container around it.
 * Construction goes through inflate or bind only; bind walks the children in declaration order and
 * builds the object only when all five are present, otherwise it throws naming the first missing
 * ID. Its members mirror the published-list binding field for field, differing only in the layout
 * that inflate loads.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.trusted.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;
import com.torvera.android.activities.ui.components.widgets.nestedscrollingviews.NestedScrollingListView;

import f5.ViewBinding;

public final class FragmentUserUnpublishedRecipeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final NestedScrollingListView listView;

  @NonNull
  public final LoadingBinding progressCircular;

  @NonNull
  public final LinearLayout progressContainerLayout;

  private FragmentUserUnpublishedRecipeListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ErrorView errorView,
      @NonNull NestedScrollingListView listView, @NonNull LoadingBinding progressCircular,
      @NonNull LinearLayout progressContainerLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.listView = listView;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserUnpublishedRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the root is
    // added by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_unpublished_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserUnpublishedRecipeListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup so that, on a break, it names the child that was not
    // found.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(id, rootView);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.list_view;
      NestedScrollingListView listView = ViewBindings.findChildViewById(id, rootView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      View progressCircular = ViewBindings.findChildViewById(id, rootView);
      if (progressCircular == null) {
        break missingId;
      }
      // The indicator is an included layout, so its View is handed to LoadingBinding.bind to
      // produce a nested binding.
      LoadingBinding binding_progressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout = ViewBindings.findChildViewById(id, rootView);
      if (progressContainerLayout == null) {
        break missingId;
      }

      return new FragmentUserUnpublishedRecipeListBinding((FrameLayout) rootView, emptyView,
          errorView, listView, binding_progressCircular, progressContainerLayout);
    }
    // Example: with error_view absent, the block breaks with id equal to R.id.error_view, and
    // getResourceName yields its full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
