/*
 * Declares one method that accepts a KaimonoFeatureListFragment for dependency injection.
 */
package com.torvera.android.activities.kaimono.viper.featurelist;

public interface KaimonoFeatureListFragment_GeneratedInjector {
  void injectKaimonoFeatureListFragment(KaimonoFeatureListFragment kaimonoFeatureListFragment);
}
