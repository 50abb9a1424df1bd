/*
 * Declares the one call that injects a SearchResultDateFragment.
 */
package com.torvera.android.activities.search.viper.searchresult.date;

public interface SearchResultDateFragment_GeneratedInjector {
  void injectSearchResultDateFragment(SearchResultDateFragment searchResultDateFragment);
}
