/*
 * Sets NeedPremiumDialog's AppDestinationFactory field by direct assignment, so that field must
 * stay visible within this package.
 */
package com.torvera.android.activities.dialogs;

import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

@SuppressWarnings({
    "SpellCheckingInspection",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NeedPremiumDialog_MembersInjector {
  public static void injectAppDestinationFactory(NeedPremiumDialog instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
