/*
 * Binds the food menu list layout, a LinearLayout root holding an error view, a loading indicator,
 * a progress area, a RecyclerView and a container for it. inflate inflates fragment_food_menu_list
 * and hands the result to bind, so both paths share one set of lookups. bind finds each child by
 * ID in field order. It stops at the first one missing and throws NullPointerException with that
 * resource name; otherwise it builds the binding.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentFoodMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  /**
   * Holds the nested LoadingBinding built from the progress_circular view rather than the view
   * itself.
   */
  @NonNull
  public final LoadingBinding progressCircular;

  @NonNull
  public final LinearLayout progressContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up under its own ID recycler_view_container, so it is a separate view from the root
   * even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout recyclerViewContainer;

  private FragmentFoodMenuListBinding(@NonNull LinearLayout rootView, @NonNull ErrorView errorView,
      @NonNull LoadingBinding progressCircular, @NonNull LinearLayout progressContainerLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout recyclerViewContainer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then calls addView only when attachToParent is true, which
   * requires a non-null parent in that case.
   */
  @NonNull
  public static FragmentFoodMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_food_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodMenuListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break out of missingId, it identifies the
    // absent view for the error message.
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // Taken as a plain View because it goes to LoadingBinding.bind once it is known to be
      // non-null.
      View progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      LoadingBinding binding_progressCircular = LoadingBinding.bind(progressCircular);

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

      id = R.id.recycler_view_container;
      LinearLayout recyclerViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to LinearLayout here, so a
      // root of another type fails with ClassCastException.
      return new FragmentFoodMenuListBinding((LinearLayout) rootView, errorView,
          binding_progressCircular, progressContainerLayout, recyclerView, recyclerViewContainer);
    }
    // getResourceName turns the failed ID into its readable name, for example one ending in
    // id/recycler_view, before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
