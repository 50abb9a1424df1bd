/*
 * Static setters that assign ServerSettings, AppDestinationFactory, RecipeApiClient and
 * TorveraAccount to the matching fields of a SubCategoryRecipesDateFragment. Each is a bare field
 * write with no checks and no return value. Calling one twice keeps the last value, a null
 * argument is stored as given, and the setters are independent of one another, so they may run in
 * any order.
 */
package com.torvera.android.activities.fragments.subcategory;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

public final class SubCategoryRecipesDateFragment_MembersInjector {
  public static void injectServerSettings(SubCategoryRecipesDateFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectAppDestinationFactory(SubCategoryRecipesDateFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectRecipeApiClient(SubCategoryRecipesDateFragment instance,
      RecipeApiClient recipeApiClient) {
    instance.recipeApiClient = recipeApiClient;
  }

  public static void injectTorveraAccount(SubCategoryRecipesDateFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }
}
