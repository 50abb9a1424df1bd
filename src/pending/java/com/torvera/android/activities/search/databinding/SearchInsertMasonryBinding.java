/*
 * Binds a masonry card: a LinearLayout root with an InsertableCardHeaderView header, a
 * NestedScrollableHost named container, a RelativeLayout masonryMore with its TextView, and a
 * RecyclerView. bind receives an existing view tree and looks up the five children in the order
 * container, header, masonry_more, masonry_more_text, recycler_view. It either returns the holder
 * or throws a NullPointerException naming the first id it could not find. This holder sets no
 * adapter or layout manager on the RecyclerView.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;
import com.torvera.android.activities.search.viper.searchresult.recyclerview.InsertableCardHeaderView;
import com.torvera.android.activities.ui.viewpager2.NestedScrollableHost;

public final class SearchInsertMasonryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollableHost container;

  @NonNull
  public final InsertableCardHeaderView header;

  @NonNull
  public final RelativeLayout masonryMore;

  @NonNull
  public final TextView masonryMoreText;

  @NonNull
  public final RecyclerView recyclerView;

  private SearchInsertMasonryBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollableHost container, @NonNull InsertableCardHeaderView header,
      @NonNull RelativeLayout masonryMore, @NonNull TextView masonryMoreText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.masonryMore = masonryMore;
    this.masonryMoreText = masonryMoreText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInsertMasonryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // This is checked first, so a layout with none of the five children reports container.
      id = R.id.container;
      NestedScrollableHost container = (NestedScrollableHost) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      InsertableCardHeaderView header = (InsertableCardHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.masonry_more;
      RelativeLayout masonryMore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (masonryMore == null) {
        break missingId;
      }

      // masonry_more_text is searched from the root like every other child, not from masonryMore.
      // The check passes wherever the view sits under the root.
      id = R.id.masonry_more_text;
      TextView masonryMoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (masonryMoreText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens last, after all five children are found; a root other than a
      // LinearLayout throws ClassCastException here.
      return new SearchInsertMasonryBinding((LinearLayout) rootView, container, header,
          masonryMore, masonryMoreText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
