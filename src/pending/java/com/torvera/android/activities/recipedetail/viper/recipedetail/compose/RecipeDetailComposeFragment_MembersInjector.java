/*
 * Static helpers that each assign one dependency straight into a field of a
 * RecipeDetailComposeFragment. The helpers can run in any order, since none reads another's field.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail.compose;

public final class RecipeDetailComposeFragment_MembersInjector {
  /**
   * Writes the field directly, so that field must be visible within this package.
   */
  public static void injectInteractorFactory(RecipeDetailComposeFragment instance,
      RecipeDetailContract.Interactor.Factory interactorFactory) {
    instance.interactorFactory = interactorFactory;
  }

  public static void injectRouting(RecipeDetailComposeFragment instance,
      RecipeDetailContract.Routing routing) {
    instance.routing = routing;
  }

  public static void injectViewModelFactory(RecipeDetailComposeFragment instance,
      RecipeDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
