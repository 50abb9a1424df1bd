/*
 * Declares one method that injects dependencies into a given SearchResultContentDateFragment
 * instance.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date;

public interface SearchResultContentDateFragment_GeneratedInjector {
  void injectSearchResultContentDateFragment(
      SearchResultContentDateFragment searchResultContentDateFragment);
}
