/*
 * Assigns each injected dependency straight onto the fragment's package-visible fields, one static
 * setter per field, which is why the fragment's @Inject fields cannot be private.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory;

/**
 * Holds only static methods, and none of them checks its argument, so whatever the caller passes,
 * null included, is stored as given.
 */
public final class UserDraftRecipeListFragment_MembersInjector {
  public static void injectRecipeApiClient(UserDraftRecipeListFragment instance,
      RecipeApiClient recipeApiClient) {
    instance.recipeApiClient = recipeApiClient;
  }

  public static void injectTorveraAccount(UserDraftRecipeListFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectAppDestinationFactory(UserDraftRecipeListFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectAppActivityResultContractFactory(UserDraftRecipeListFragment instance,
      AppActivityResultContractFactory appActivityResultContractFactory) {
    instance.appActivityResultContractFactory = appActivityResultContractFactory;
  }

  public static void injectApiClient(UserDraftRecipeListFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
