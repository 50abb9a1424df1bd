/*
 * Binds the food recipe tab layout, a LinearLayout root holding a ConstraintLayout container, an
 * error view, a loading indicator, a progress area and a RecyclerView. inflate inflates
 * fragment_food_recipe_tab and delegates to bind. bind looks up each child in field order and
 * either constructs the binding or throws NullPointerException naming the first missing ID. The
 * progress_circular view is wrapped in a LoadingBinding before being stored.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentFoodRecipeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this is looked up by the ID container_layout, so it is a distinct child view,
   * and its absence aborts binding.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ErrorView errorView;

  /**
   * Holds the LoadingBinding produced from the progress_circular view; the view itself is reached
   * through this nested binding.
   */
  @NonNull
  public final LoadingBinding progressCircular;

  @NonNull
  public final LinearLayout progressContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFoodRecipeTabBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ErrorView errorView,
      @NonNull LoadingBinding progressCircular, @NonNull LinearLayout progressContainerLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.errorView = errorView;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with the attach flag set to false and attaches with addView only when attachToParent
   * is true; parent must then be non-null.
   */
  @NonNull
  public static FragmentFoodRecipeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_food_recipe_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodRecipeTabBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, so after a break the code below the block can report
    // exactly which view was missing.
    int id;
    missingId: {
      // Lookups run in field order, so if container_layout and recycler_view are both absent, only
      // container_layout is reported.
      id = R.id.container_layout;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // Left as a plain View and passed to LoadingBinding.bind only after the null check below.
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

      // The root cast to LinearLayout happens only after every child was found, so a root of
      // another class throws ClassCastException here.
      return new FragmentFoodRecipeTabBinding((LinearLayout) rootView, containerLayout, errorView,
          binding_progressCircular, progressContainerLayout, recyclerView);
    }
    // The numeric ID is turned into its resource name so the message reads as an entry name, for
    // example ending in id/error_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
