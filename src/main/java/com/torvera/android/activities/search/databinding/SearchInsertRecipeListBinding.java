/*
 * Binds an already inflated layout with a LinearLayout root to typed references: a
 * NestedScrollableHost, an InsertableCardHeaderView, a RecyclerView, and the root itself exposed a
 * second time as recipeList. Callers pass the root to bind. It checks each required child in a
 * fixed order and either returns a fully populated binding or throws, naming the first ID it could
 * not find.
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

public final class SearchInsertRecipeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollableHost container;

  @NonNull
  public final InsertableCardHeaderView header;

  /**
   * Same object as rootView, obtained by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout recipeList;

  @NonNull
  public final RecyclerView recyclerView;

  private SearchInsertRecipeListBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollableHost container, @NonNull InsertableCardHeaderView header,
      @NonNull LinearLayout recipeList, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.recipeList = recipeList;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInsertRecipeListBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the ID that came back null.
    // For example, if header is absent, id is R.id.header at the throw and recycler_view is never
    // searched.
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

      // The cast runs before recycler_view is checked. A root that is not a LinearLayout therefore
      // throws ClassCastException here, even if the recycler view is also missing.
      LinearLayout recipeList = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SearchInsertRecipeListBinding((LinearLayout) rootView, container, header,
          recipeList, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
