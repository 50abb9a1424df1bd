/*
 * Fills five package-visible fields of SearchResultContainerFragment, with one static setter each:
 * account, presenter, intent factory, server settings and feature flags. Each setter only assigns
 * its argument, so it checks nothing and its order is free.
 */
package com.torvera.android.activities.search.viper.searchresult.container;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStore;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory;

public final class SearchResultContainerFragment_MembersInjector {
  /**
   * Overwrites any account the fragment already holds.
   */
  public static void injectTorveraAccount(SearchResultContainerFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  /**
   * The fragment uses whichever presenter instance it is given; none is created here.
   */
  public static void injectPresenter(SearchResultContainerFragment instance,
      SearchResultContainerContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppLaunchIntentFactory(SearchResultContainerFragment instance,
      AppLaunchIntentFactory appLaunchIntentFactory) {
    instance.appLaunchIntentFactory = appLaunchIntentFactory;
  }

  /**
   * The same plain assignment applies to the remaining setters.
   */
  public static void injectServerSettings(SearchResultContainerFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectFeatureFlagsDataStore(SearchResultContainerFragment instance,
      FeatureFlagsDataStore featureFlagsDataStore) {
    instance.featureFlagsDataStore = featureFlagsDataStore;
  }
}
