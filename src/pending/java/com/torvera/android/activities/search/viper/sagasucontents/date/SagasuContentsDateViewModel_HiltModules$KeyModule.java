/*
 * Returns a constant key string: this package's name followed by SagasuContentsDateViewModel.
 */
package com.torvera.android.activities.search.viper.sagasucontents.date;

public final class SagasuContentsDateViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.torvera.android.activities.search.viper.sagasucontents.date.SagasuContentsDateViewModel";
  }
}
