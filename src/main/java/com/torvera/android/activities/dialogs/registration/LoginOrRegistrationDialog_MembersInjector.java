/*
 * Static setters that write each injected dependency straight into a field of a
 * LoginOrRegistrationDialog. The target fields must be reachable from this package. Each call
 * replaces any earlier value without any check, so passing null stores null.
 */
package com.torvera.android.activities.dialogs.registration;

import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs;

public final class LoginOrRegistrationDialog_MembersInjector {
  public static void injectLoginCustomTabs(LoginOrRegistrationDialog instance,
      LoginCustomTabs loginCustomTabs) {
    instance.loginCustomTabs = loginCustomTabs;
  }

  public static void injectAppDestinationFactory(LoginOrRegistrationDialog instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
