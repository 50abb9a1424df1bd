/*
 * Binds the fragment_subcategory_recipes_list layout, rooted in a RelativeLayout, to typed fields.
 * These are an ErrorView, a FrameLayout list container, a NestedScrollingListView, a
 * LoadingBinding over the included progress layout and that layout's LinearLayout container.
 * inflate creates the tree detached, attaches it to the parent only when attachToParent is true,
 * and delegates to bind. bind looks up the views in a fixed order and throws a
 * NullPointerException carrying the resource name of the first missing ID. A root of any other
 * type fails the final cast.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;
import com.torvera.android.activities.ui.components.widgets.nestedscrollingviews.NestedScrollingListView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSubcategoryRecipesListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ErrorView errorView;

  public final FrameLayout listContainerLayout;

  /**
   * bind casts the view found under list_view to this type, so a plain list in the layout would
   * fail with ClassCastException.
   */
  public final NestedScrollingListView listView;

  /**
   * Binding for the included progress layout; its child views are reached through it rather than
   * through this class.
   */
  public final LoadingBinding progressCircular;

  public final LinearLayout progressContainerLayout;

  private FragmentSubcategoryRecipesListBinding(RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentSubcategoryRecipesListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees a standalone root. It is attached afterwards only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subcategory_recipes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSubcategoryRecipesListBinding bind(View rootView) {
    int id;
    // Reassigned before each lookup, so after a break it identifies the view that was not found.
    missingId: {
      // Lookups run in this order, so with several IDs missing the exception reports error_view
      // first.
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
      // The include must be found before it can be bound. LoadingBinding.bind receives the view
      // located under progress_circular.
      LoadingBinding binding_progressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Reaching this line means all five lookups succeeded.
      return new FragmentSubcategoryRecipesListBinding((RelativeLayout) rootView, errorView,
          listContainerLayout, listView, binding_progressCircular, progressContainerLayout);
    }
    // Converts the failing ID, for example progress_container_layout, into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
