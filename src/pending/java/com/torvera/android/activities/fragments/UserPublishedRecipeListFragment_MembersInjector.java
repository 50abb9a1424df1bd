/*
 * Static setters that each write one dependency into the matching package-visible field of a
 * UserPublishedRecipeListFragment, with one method for each of its five injected fields. Each one
 * only assigns its argument, so the fragment sees null in any field whose setter has not run.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory;

public final class UserPublishedRecipeListFragment_MembersInjector {
  /**
   * Assigns the argument as given, with no null check; the fragment uses apiClient only for
   * keyword searches.
   */
  public static void injectApiClient(UserPublishedRecipeListFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectRecipeApiClient(UserPublishedRecipeListFragment instance,
      RecipeApiClient recipeApiClient) {
    instance.recipeApiClient = recipeApiClient;
  }

  public static void injectTorveraAccount(UserPublishedRecipeListFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectAppActivityResultContractFactory(
      UserPublishedRecipeListFragment instance,
      AppActivityResultContractFactory appActivityResultContractFactory) {
    instance.appActivityResultContractFactory = appActivityResultContractFactory;
  }

  public static void injectAppDestinationFactory(UserPublishedRecipeListFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
