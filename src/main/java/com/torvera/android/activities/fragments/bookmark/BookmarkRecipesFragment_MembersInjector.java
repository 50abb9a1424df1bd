/*
 * Static setters that fill seven fields of an existing BookmarkRecipesFragment, one field per
 * method. Each method is a single reference assignment, so the fragment shares the passed object
 * rather than a copy. A null argument is stored unchanged, and calling a method again overwrites
 * the previous value. The methods do not depend on one another, so their order does not matter.
 */
package com.torvera.android.activities.fragments.bookmark;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datastore.tier2recipes.Tier2RecipeDataStore;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.tools.TorveraBus;

/**
 * Final and made only of static methods, so it is never subclassed and no instance is needed;
 * callers go straight through the class name.
 */
public final class BookmarkRecipesFragment_MembersInjector {
  public static void injectTier2RecipeDataStore(BookmarkRecipesFragment instance,
      Tier2RecipeDataStore tier2RecipeDataStore) {
    instance.tier2RecipeDataStore = tier2RecipeDataStore;
  }

  public static void injectApiClient(BookmarkRecipesFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectTorveraAccount(BookmarkRecipesFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectAppDestinationFactory(BookmarkRecipesFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectBus(BookmarkRecipesFragment instance, TorveraBus bus) {
    instance.bus = bus;
  }

  /**
   * Takes the nested Factory type of TofuImage rather than a TofuImage instance, so the fragment's
   * field must be declared as TofuImage.Factory for this assignment to compile.
   */
  public static void injectTofuImageFactory(BookmarkRecipesFragment instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }

  public static void injectRegistrationDialogFactory(BookmarkRecipesFragment instance,
      RegistrationDialogFactory registrationDialogFactory) {
    instance.registrationDialogFactory = registrationDialogFactory;
  }
}
