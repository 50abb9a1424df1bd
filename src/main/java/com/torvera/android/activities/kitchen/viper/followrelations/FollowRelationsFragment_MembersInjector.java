/*
 * Static setters that write each dependency straight into a FollowRelationsFragment field, so
 * those fields must be non-private and non-final. Each call replaces whatever value the field
 * held, and a null argument is stored as is.
 */
package com.torvera.android.activities.kitchen.viper.followrelations;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;

public final class FollowRelationsFragment_MembersInjector {
  public static void injectTorveraAccount(FollowRelationsFragment instance, TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectRegistrationDialogFactory(FollowRelationsFragment instance,
      RegistrationDialogFactory registrationDialogFactory) {
    instance.registrationDialogFactory = registrationDialogFactory;
  }

  public static void injectRouting(FollowRelationsFragment instance,
      FollowRelationsContract.Routing routing) {
    instance.routing = routing;
  }
}
