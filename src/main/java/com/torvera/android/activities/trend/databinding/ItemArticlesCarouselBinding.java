/*
 * Binds the item_articles_carousel layout. inflate builds it and calls bind, which finds a
 * NestedScrollableHost and two RecyclerViews by ID below the ConstraintLayout root. bind throws,
 * naming the first view it cannot find, rather than returning a partly filled binding.
 */
package com.torvera.android.activities.trend.databinding;

import com.torvera.android.activities.trend.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.ui.viewpager2.NestedScrollableHost;

import androidx.viewbinding.ViewBinding;

public final class ItemArticlesCarouselBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final NestedScrollableHost carousel;

  public final RecyclerView indicatorRecyclerView;

  public final RecyclerView recyclerView;

  private ItemArticlesCarouselBinding(ConstraintLayout rootView, NestedScrollableHost carousel,
      RecyclerView indicatorRecyclerView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.indicatorRecyclerView = indicatorRecyclerView;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemArticlesCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and adding by hand keeps root as the inflated layout; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_articles_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemArticlesCarouselBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.carousel;
      NestedScrollableHost carousel = (NestedScrollableHost) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.indicator_recycler_view;
      RecyclerView indicatorRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorRecyclerView == null) {
        break missingId;
      }

      // Both RecyclerView fields share a type and are told apart only by their IDs, so swapping
      // these IDs would swap the fields without any error.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root cast requires a
      // ConstraintLayout root.
      return new ItemArticlesCarouselBinding((ConstraintLayout) rootView, carousel,
          indicatorRecyclerView, recyclerView);
    }
    // Names the first missing view by its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
