/*
 * Static helper that stores an AppDestinationFactory into the fragment's package-visible @Inject
 * field; a null argument is stored unchanged.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

public final class DailyAccessRankingFragment_MembersInjector {
  public static void injectAppDestinationFactory(DailyAccessRankingFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
