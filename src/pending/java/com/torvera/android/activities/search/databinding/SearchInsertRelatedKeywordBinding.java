/*
 * Binds a LinearLayout root holding a RelatedWordsContainer and an InsertableCardHeaderView. bind
 * looks up container and then header, and throws naming the first ID not found. With both present
 * it casts the root and builds the binding. There is no inflate helper, so callers supply an
 * already inflated root.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.search.R;
import com.torvera.android.activities.search.viper.searchresult.recyclerview.InsertableCardHeaderView;
import com.torvera.android.activities.views.RelatedWordsContainer;

public final class SearchInsertRelatedKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelatedWordsContainer container;

  @NonNull
  public final InsertableCardHeaderView header;

  private SearchInsertRelatedKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull RelatedWordsContainer container, @NonNull InsertableCardHeaderView header) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInsertRelatedKeywordBinding bind(@NonNull View rootView) {
    // Holds the ID being searched. For example, if container is present but header is absent, id
    // is R.id.header at the break.
    int id;
    missingId: {
      id = R.id.container;
      // R.id.container is also bound to a NestedScrollableHost in other bindings of this package.
      // Here the found view must be a RelatedWordsContainer, or this assignment throws
      // ClassCastException.
      RelatedWordsContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      InsertableCardHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new SearchInsertRelatedKeywordBinding((LinearLayout) rootView, container, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
