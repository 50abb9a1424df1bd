/*
 * Sets four injected fields of a SubfolderRecipesFragment by assigning them directly, one static
 * method per field, so those fields need package or wider access. The methods are independent and
 * may run in any order; repeating one just replaces the field's value.
 */
package com.torvera.android.activities.myfolder.viper.subfolderrecipes;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

public final class SubfolderRecipesFragment_MembersInjector {
  public static void injectServerSettings(SubfolderRecipesFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectTorveraAccount(SubfolderRecipesFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectAppDestinationFactory(SubfolderRecipesFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectRouting(SubfolderRecipesFragment instance,
      SubfolderRecipesContract.Routing routing) {
    instance.routing = routing;
  }
}
