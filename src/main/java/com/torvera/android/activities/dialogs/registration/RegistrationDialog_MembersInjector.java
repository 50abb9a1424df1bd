/*
 * Static setters that assign each dependency directly to a package-visible field of a
 * RegistrationDialog. A LoginCustomTabs value lands in the field loginCustomTabsIntent. Each call
 * overwrites the field without any check.
 */
package com.torvera.android.activities.dialogs.registration;

import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs;

public final class RegistrationDialog_MembersInjector {
  public static void injectLoginCustomTabsIntent(RegistrationDialog instance,
      LoginCustomTabs loginCustomTabsIntent) {
    instance.loginCustomTabsIntent = loginCustomTabsIntent;
  }

  public static void injectAppDestinationFactory(RegistrationDialog instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
