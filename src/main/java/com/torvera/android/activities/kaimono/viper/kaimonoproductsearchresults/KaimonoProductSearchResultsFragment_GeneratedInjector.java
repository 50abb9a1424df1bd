/*
 * Declares one method that accepts a KaimonoProductSearchResultsFragment for dependency injection.
 */
package com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults;

public interface KaimonoProductSearchResultsFragment_GeneratedInjector {
  void injectKaimonoProductSearchResultsFragment(
      KaimonoProductSearchResultsFragment kaimonoProductSearchResultsFragment);
}
