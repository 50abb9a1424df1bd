/*
 * Holds typed references to a carousel built from a header, a nested-scroll host and a
 * RecyclerView under a LinearLayout root. inflate builds the tree from search_insert_card_carousel
 * and hands it to bind. bind resolves the three children in a fixed order and creates the binding
 * only if all of them are present; a missing child ends in a NullPointerException that names its
 * ID.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;
import com.torvera.android.activities.search.viper.searchresult.recyclerview.InsertableCardHeaderView;
import com.torvera.android.activities.ui.viewpager2.NestedScrollableHost;

import androidx.viewbinding.ViewBindings;

public final class SearchInsertCardCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollableHost carousel;

  @NonNull
  public final InsertableCardHeaderView header;

  @NonNull
  public final RecyclerView recyclerView;

  private SearchInsertCardCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollableHost carousel, @NonNull InsertableCardHeaderView header,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInsertCardCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, but adding the
    // view is left to the explicit step below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.search_insert_card_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are resolved from the new root right away, so a layout that lacks one of the three
    // IDs fails here rather than at first use.
    return bind(root);
  }

  @NonNull
  public static SearchInsertCardCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order carousel, header, recycler_view. id is overwritten before each one,
    // so after a break it names the first child that was not found.
    missingId: {
      id = R.id.carousel;
      NestedScrollableHost carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.header;
      InsertableCardHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SearchInsertCardCarouselBinding((LinearLayout) rootView, carousel, header,
          recyclerView);
    }
    // The resource name of that last ID becomes part of the exception message, which shows which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
