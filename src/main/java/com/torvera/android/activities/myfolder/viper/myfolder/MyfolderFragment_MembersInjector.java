/*
 * Static setters that each write one dependency straight into a MyfolderFragment field. Because
 * they assign the fields directly, those fields must be visible from this package. No value is
 * checked, so null is stored as given.
 */
package com.torvera.android.activities.myfolder.viper.myfolder;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

public final class MyfolderFragment_MembersInjector {
  public static void injectRouting(MyfolderFragment instance, MyfolderContract.Routing routing) {
    instance.routing = routing;
  }

  public static void injectTorveraAccount(MyfolderFragment instance, TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectAppDestinationFactory(MyfolderFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
