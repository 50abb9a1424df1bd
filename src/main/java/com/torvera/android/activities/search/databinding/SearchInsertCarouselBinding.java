/*
 * Binds an existing LinearLayout root to its header, nested-scroll host and RecyclerView children,
 * and exposes them as non-null fields. There is no inflate helper, so the caller must inflate the
 * layout and pass its root to bind. bind either returns a complete binding or throws on the first
 * missing child.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;
import com.torvera.android.activities.search.viper.searchresult.recyclerview.InsertableCardHeaderView;
import com.torvera.android.activities.ui.viewpager2.NestedScrollableHost;

import androidx.viewbinding.ViewBindings;

public final class SearchInsertCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollableHost carousel;

  @NonNull
  public final InsertableCardHeaderView header;

  @NonNull
  public final RecyclerView recyclerView;

  private SearchInsertCarouselBinding(@NonNull LinearLayout rootView,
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
  public static SearchInsertCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id left at the ID just searched. For example, a root that
    // lacks only recycler_view passes the first two checks and fails with id equal to
    // R.id.recycler_view.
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

      // The root is cast, not looked up, so it must itself be a LinearLayout or a
      // ClassCastException follows.
      return new SearchInsertCarouselBinding((LinearLayout) rootView, carousel, header,
          recyclerView);
    }
    // The message is built from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
