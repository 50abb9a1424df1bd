/*
 * Binds the follow list layout under a FrameLayout root. inflate builds the tree from
 * R.layout.fragment_follow_list and hands its root to bind. bind finds five ids in a fixed order
 * and wraps two of the results in their own NoResultTextOnlyBinding and LoadingBinding. Any id not
 * found stops bind with a NullPointerException naming it, so a returned binding never holds a null
 * field.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;

import androidx.viewbinding.ViewBinding;

public final class FragmentFollowListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a NoResultTextOnlyBinding made from the view under R.id.empty, not that view itself.
   */
  @NonNull
  public final NoResultTextOnlyBinding empty;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingBinding progressCircular;

  @NonNull
  public final LinearLayout progressContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFollowListBinding(@NonNull FrameLayout rootView,
      @NonNull NoResultTextOnlyBinding empty, @NonNull ErrorView errorView,
      @NonNull LoadingBinding progressCircular, @NonNull LinearLayout progressContainerLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.empty = empty;
    this.errorView = errorView;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root to parent only when attachToParent is true, so
    // parent may be null only in the false case.
    View root = inflater.inflate(R.layout.fragment_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty;
      // Fetched as a plain View and bound only after the null check, so
      // NoResultTextOnlyBinding.bind is never passed null. Any exception that nested bind throws
      // passes through unchanged and names no id here.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      NoResultTextOnlyBinding bindingEmpty = NoResultTextOnlyBinding.bind(empty);

      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // Follows the same pattern as empty: the view is checked for null first, then wrapped in
      // LoadingBinding.
      View progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      LoadingBinding bindingProgressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The FrameLayout cast of the root comes last.
      return new FragmentFollowListBinding((FrameLayout) rootView, bindingEmpty, errorView,
          bindingProgressCircular, progressContainerLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
