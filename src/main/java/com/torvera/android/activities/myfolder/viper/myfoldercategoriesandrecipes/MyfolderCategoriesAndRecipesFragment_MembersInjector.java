/*
 * Static setters that each write one dependency straight into a
 * MyfolderCategoriesAndRecipesFragment field: routing, account, destination factory and server
 * settings. They assign the fields directly, so those fields must be visible from this package. No
 * value is checked and null is stored as given. Each setter touches only its own field, so the
 * four can be called in any order.
 */
package com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

public final class MyfolderCategoriesAndRecipesFragment_MembersInjector {
  public static void injectRouting(MyfolderCategoriesAndRecipesFragment instance,
      MyfolderCategoriesAndRecipesContract.Routing routing) {
    instance.routing = routing;
  }

  public static void injectTorveraAccount(MyfolderCategoriesAndRecipesFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectAppDestinationFactory(MyfolderCategoriesAndRecipesFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectServerSettings(MyfolderCategoriesAndRecipesFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }
}
