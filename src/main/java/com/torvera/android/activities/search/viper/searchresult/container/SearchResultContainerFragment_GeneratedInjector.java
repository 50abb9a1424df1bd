/*
 * Declares the one method that injects a SearchResultContainerFragment.
 */
package com.torvera.android.activities.search.viper.searchresult.container;

public interface SearchResultContainerFragment_GeneratedInjector {
  void injectSearchResultContainerFragment(SearchResultContainerFragment searchResultContainerFragment);
}
