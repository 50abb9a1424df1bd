/*
 * Assigns the given RecipeContract.Routing to an OtherRecipeFragment's routing field, using the
 * shared routing contract from the parent recipe package.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.other;

import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract;

public final class OtherRecipeFragment_MembersInjector {
  public static void injectRouting(OtherRecipeFragment instance, RecipeContract.Routing routing) {
    instance.routing = routing;
  }
}
