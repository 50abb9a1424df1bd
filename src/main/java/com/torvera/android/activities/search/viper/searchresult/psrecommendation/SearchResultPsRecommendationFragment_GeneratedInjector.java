/*
 * Declares the single entry point through which the dependency graph fills a
 * SearchResultPsRecommendationFragment's injected fields.
 */
package com.torvera.android.activities.search.viper.searchresult.psrecommendation;

public interface SearchResultPsRecommendationFragment_GeneratedInjector {
  void injectSearchResultPsRecommendationFragment(
      SearchResultPsRecommendationFragment searchResultPsRecommendationFragment);
}
