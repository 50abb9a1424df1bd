/*
 * Stores a RecipeContract.Routing in a SelfRecipeFragment, the same routing type that
 * OtherRecipeFragment receives.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.self;

import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract;

public final class SelfRecipeFragment_MembersInjector {
  public static void injectRouting(SelfRecipeFragment instance, RecipeContract.Routing routing) {
    instance.routing = routing;
  }
}
