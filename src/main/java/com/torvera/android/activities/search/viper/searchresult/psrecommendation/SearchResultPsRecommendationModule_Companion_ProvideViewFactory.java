/*
 * Gets the contract View for a fragment from the module's companion provider, and throws instead
 * of returning null if that provider yields null.
 */
package com.torvera.android.activities.search.viper.searchresult.psrecommendation;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class SearchResultPsRecommendationModule_Companion_ProvideViewFactory {
  public static SearchResultPsRecommendationContract.View provideView(Fragment fragment) {
    SearchResultPsRecommendationContract.View view = SearchResultPsRecommendationModule.Companion.provideView(fragment);
    Preconditions.checkNotNull(view);
    return view;
  }
}
