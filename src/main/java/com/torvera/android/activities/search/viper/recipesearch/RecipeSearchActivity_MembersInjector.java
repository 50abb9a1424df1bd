/*
 * Stores the given presenter straight into RecipeSearchActivity's field, which must be visible
 * within the package.
 */
package com.torvera.android.activities.search.viper.recipesearch;

public final class RecipeSearchActivity_MembersInjector {
  public static void injectPresenter(RecipeSearchActivity instance,
      RecipeSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
