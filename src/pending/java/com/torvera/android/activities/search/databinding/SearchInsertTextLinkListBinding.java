/*
 * Binds a LinearLayout root holding a NestedScrollableHost, an InsertableCardHeaderView and a
 * RecyclerView. It has the same children as SearchInsertRecipeListBinding but no recipeList alias
 * for the root. bind checks container, header and recycler_view in order and reports the first
 * absent ID in its exception. The root is cast only after all three are found.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.search.R;
import com.torvera.android.activities.search.viper.searchresult.recyclerview.InsertableCardHeaderView;
import com.torvera.android.activities.ui.viewpager2.NestedScrollableHost;

public final class SearchInsertTextLinkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollableHost container;

  @NonNull
  public final InsertableCardHeaderView header;

  @NonNull
  public final RecyclerView recyclerView;

  private SearchInsertTextLinkListBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollableHost container, @NonNull InsertableCardHeaderView header,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInsertTextLinkListBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup. For example, with container and header present but no
    // recycler_view, id is R.id.recycler_view when the block is left.
    int id;
    missingId: {
      id = R.id.container;
      NestedScrollableHost container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      // The root cast comes after the three lookups, so missing children are reported before a
      // wrong root type.
      return new SearchInsertTextLinkListBinding((LinearLayout) rootView, container, header,
          recyclerView);
    }
    // Resolves the failing ID to its resource name so that the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
