/*
 * Static setters that each write one dependency straight into a field of
 * SearchResultPsRecommendationFragment. The fields are set after the fragment has been
 * constructed, not passed through its constructor, so they must be reachable from this package.
 */
package com.torvera.android.activities.search.viper.searchresult.psrecommendation;

import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs;

public final class SearchResultPsRecommendationFragment_MembersInjector {
  public static void injectPresenter(SearchResultPsRecommendationFragment instance,
      SearchResultPsRecommendationContract.Presenter presenter) {
    // Overwrites any value already in the field, and no null check happens here, so a null
    // presenter is stored as given.
    instance.presenter = presenter;
  }

  public static void injectAppDestinationFactory(SearchResultPsRecommendationFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectInitialScreenIntentFactory(SearchResultPsRecommendationFragment instance,
      InitialScreenIntentFactory initialScreenIntentFactory) {
    instance.initialScreenIntentFactory = initialScreenIntentFactory;
  }

  public static void injectLoginCustomTabs(SearchResultPsRecommendationFragment instance,
      LoginCustomTabs loginCustomTabs) {
    instance.loginCustomTabs = loginCustomTabs;
  }
}
