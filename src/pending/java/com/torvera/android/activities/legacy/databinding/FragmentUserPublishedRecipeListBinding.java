/*
 * Wraps the inflated user-published recipe list layout, holding its empty view, error view, nested
 * scrolling list, loading indicator and progress container as typed fields. inflate builds the
 * view tree and hands it to bind, which resolves every child by ID once, so callers read the
 * fields instead of repeating lookups. The fields are final and set only by the private
 * constructor, so an instance exists only after every child was found.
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

public final class FragmentUserPublishedRecipeListBinding implements ViewBinding {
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

  private FragmentUserPublishedRecipeListBinding(@NonNull FrameLayout rootView,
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
  public static FragmentUserPublishedRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root by hand only when attachToParent is true;
    // parent must then be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_published_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPublishedRecipeListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still holding the ID
    // that failed, which the code after the block turns into the error message.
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
      // Found as a plain View and then handed to LoadingBinding.bind, which returns the nested
      // binding stored in progressCircular.
      View progressCircular = ViewBindings.findChildViewById(id, rootView);
      if (progressCircular == null) {
        break missingId;
      }
      LoadingBinding binding_progressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout = ViewBindings.findChildViewById(id, rootView);
      if (progressContainerLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so binding a view of another type fails with a
      // ClassCastException after all children were found.
      return new FragmentUserPublishedRecipeListBinding((FrameLayout) rootView, emptyView,
          errorView, listView, binding_progressCircular, progressContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
