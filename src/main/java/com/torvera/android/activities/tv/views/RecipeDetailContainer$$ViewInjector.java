/*
 * Binds the four view fields of RecipeDetailContainer to views looked up by resource id in the
 * given source, and clears them again on reset; a required view that cannot be found is reported
 * using the field description passed with each lookup.
 */
package com.torvera.android.activities.tv.views;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.torvera.android.activities.R;

public class RecipeDetailContainer$$ViewInjector<T extends com.torvera.android.activities.tv.views.RecipeDetailContainer> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    target.relatedRecipeContainer = finder.findRequiredView(source, R.id.related_recipe_container, "field 'relatedRecipeContainer'");
    target.goToTopButton = finder.findRequiredView(source, R.id.go_to_top_button, "field 'goToTopButton'");
    // The typed fields go through castView with the same id and field description, so a view of
    // the wrong class is reported against this field; the two plain View fields need no cast.
    target.searchButton = (androidx.leanback.widget.SearchOrbView) finder.castView(finder.findRequiredView(source, R.id.search_button, "field 'searchButton'"), R.id.search_button, "field 'searchButton'");
    target.stepListView = (androidx.recyclerview.widget.RecyclerView) finder.castView(finder.findRequiredView(source, R.id.step_list, "field 'stepListView'"), R.id.step_list, "field 'stepListView'");
  }

  /**
   * Nulls every field that inject filled, so the container holds no references to its child views
   * afterwards.
   */
  @Override public void reset(T target) {
    target.relatedRecipeContainer = null;
    target.goToTopButton = null;
    target.searchButton = null;
    target.stepListView = null;
  }
}
