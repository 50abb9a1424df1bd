/*
 * Obtains the recipe detail View for a fragment from RecipeDetailModule's companion and, through
 * Dagger's checkNotNullFromProvides, throws at once if that returns null.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;


public final class RecipeDetailModule_Companion_ProvideViewFactory {
  public static RecipeDetailContract.View provideView(Fragment fragment) {
    RecipeDetailContract.View view = RecipeDetailModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
