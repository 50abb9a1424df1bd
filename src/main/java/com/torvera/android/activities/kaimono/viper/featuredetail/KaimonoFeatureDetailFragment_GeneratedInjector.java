/*
 * Declares one method that accepts a KaimonoFeatureDetailFragment for dependency injection.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail;

public interface KaimonoFeatureDetailFragment_GeneratedInjector {
  void injectKaimonoFeatureDetailFragment(KaimonoFeatureDetailFragment kaimonoFeatureDetailFragment);
}
