/*
 * Declares the one call that injects a SearchResultPopularFragment.
 */
package com.torvera.android.activities.search.viper.searchresult.popular;

public interface SearchResultPopularFragment_GeneratedInjector {
  void injectSearchResultPopularFragment(SearchResultPopularFragment searchResultPopularFragment);
}
