package com.torvera.android.activities.search.viper.recipesearch;

import android.app.Activity;

import dagger.internal.Preconditions;


public final class RecipeSearchModule_Companion_ProvideViewFactory {
  /**
   * The view from the module goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static RecipeSearchContract.View provideView(Activity activity) {
    RecipeSearchContract.View view = RecipeSearchModule.Companion.provideView(activity);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
