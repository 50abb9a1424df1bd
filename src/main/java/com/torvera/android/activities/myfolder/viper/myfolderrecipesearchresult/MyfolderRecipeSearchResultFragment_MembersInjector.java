/*
 * Assigns dependencies straight into a MyfolderRecipeSearchResultFragment's fields through one
 * static setter per field, so those fields cannot be private. The setters share no state and need
 * no particular call order; each simply overwrites its field, so calling one twice keeps the later
 * value.
 */
package com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

public final class MyfolderRecipeSearchResultFragment_MembersInjector {
  public static void injectServerSettings(MyfolderRecipeSearchResultFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectTorveraAccount(MyfolderRecipeSearchResultFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectAppDestinationFactory(MyfolderRecipeSearchResultFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectRouting(MyfolderRecipeSearchResultFragment instance,
      MyfolderRecipeSearchResultContract.Routing routing) {
    instance.routing = routing;
  }
}
