/*
 * Binds the fragment_hot_recipe_10 layout to typed fields. Its FrameLayout root holds an
 * ErrorView, a FrameLayout list container, a NestedScrollingListView, an included loading layout
 * and a LinearLayout for progress. inflate produces the tree and defers to bind, which checks all
 * five ids in order and either returns a populated instance or throws for the first id it does not
 * find.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;
import com.torvera.android.activities.ui.components.widgets.nestedscrollingviews.NestedScrollingListView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentHotRecipe10Binding implements ViewBinding {
  private final FrameLayout rootView;

  public final ErrorView errorView;

  public final FrameLayout listContainerLayout;

  public final NestedScrollingListView listView;

  /**
   * Typed as LoadingBinding, so callers reach the loading views through this nested binding rather
   * than through a single View.
   */
  public final LoadingBinding progressCircular;

  public final LinearLayout progressContainerLayout;

  private FragmentHotRecipe10Binding(FrameLayout rootView,
      ErrorView errorView, FrameLayout listContainerLayout,
      NestedScrollingListView listView, LoadingBinding progressCircular,
      LinearLayout progressContainerLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.listContainerLayout = listContainerLayout;
    this.listView = listView;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent false, the root is returned with no parent. With true, it is added as the
   * last child of parent before bind runs.
   */
  public static FragmentHotRecipe10Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hot_recipe_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHotRecipe10Binding bind(View rootView) {
    // Overwritten before each lookup; its value after the block matters only on the failure path.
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
      View progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      // Reached only once progress_circular is known to be non-null, so LoadingBinding.bind is
      // never given null here.
      LoadingBinding binding_progressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      // Argument order must match the private constructor: error view, list container, list view,
      // loading binding, then progress container.
      return new FragmentHotRecipe10Binding((FrameLayout) rootView, errorView, listContainerLayout,
          listView, binding_progressCircular, progressContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
