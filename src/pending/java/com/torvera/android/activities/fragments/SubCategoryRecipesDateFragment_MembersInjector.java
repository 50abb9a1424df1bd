/*
 * Static helpers for Dagger that each write one injected dependency onto a
 * SubCategoryRecipesDateFragment, one method for each of its four @Inject fields.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.settings.ServerSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignatures;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubCategoryRecipesDateFragment_MembersInjector {
  // The annotation records which field this method fills; the value is assigned directly, so the
  // field must not be private.
  @InjectedFieldSignatures("com.torvera.android.activities.fragments.SubCategoryRecipesDateFragment.recipeApiClient")
  public static void injectRecipeApiClient(SubCategoryRecipesDateFragment instance,
      RecipeApiClient recipeApiClient) {
    instance.recipeApiClient = recipeApiClient;
  }

  // Writes torveraAccount, which requestAds later reads for the cached user.
  @InjectedFieldSignatures("com.torvera.android.activities.fragments.SubCategoryRecipesDateFragment.torveraAccount")
  public static void injectTorveraAccount(SubCategoryRecipesDateFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  // Writes serverSettings, which onCreate needs to build the ad data store.
  @InjectedFieldSignatures("com.torvera.android.activities.fragments.SubCategoryRecipesDateFragment.serverSettings")
  public static void injectServerSettings(SubCategoryRecipesDateFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  // Writes appDestinationFactory, which the ad data store and ad link navigation both use.
  @InjectedFieldSignatures("com.torvera.android.activities.fragments.SubCategoryRecipesDateFragment.appDestinationFactory")
  public static void injectAppDestinationFactory(SubCategoryRecipesDateFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
