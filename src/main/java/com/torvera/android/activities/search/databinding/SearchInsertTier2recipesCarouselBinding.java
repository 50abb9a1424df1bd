/*
 * Binds the carousel layout: a ConstraintLayout root holding a NestedScrollableHost, a TextView
 * and a RecyclerView. inflate builds the view tree from the layout resource and routes it through
 * bind. bind resolves the three children in order and throws, naming the first one not found. bind
 * can also be called on a root inflated elsewhere.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.search.R;
import com.torvera.android.activities.ui.viewpager2.NestedScrollableHost;

public final class SearchInsertTier2recipesCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollableHost carousel;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recyclerView;

  private SearchInsertTier2recipesCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost carousel, @NonNull TextView header,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent forced to false, so the parent only supplies layout parameters,
   * then adds the root to the parent when asked. With attachToParent true the parent must be
   * non-null, or addView throws NullPointerException. The result always passes through bind, so a
   * layout lacking a required view throws here.
   */
  @NonNull
  public static SearchInsertTier2recipesCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_insert_tier2recipes_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInsertTier2recipesCarouselBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so that the exception below names the view that was missing.
    int id;
    missingId: {
      id = R.id.carousel;
      NestedScrollableHost carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast is deferred until every child is found, so a missing child is reported
      // before any ClassCastException caused by a wrong root type.
      return new SearchInsertTier2recipesCarouselBinding((ConstraintLayout) rootView, carousel,
          header, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
