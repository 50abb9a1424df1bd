/*
 * Declares the one method through which a PremiumKondateFragment receives its injected
 * dependencies.
 */
package com.torvera.android.activities.trend.viper.kondate;

public interface PremiumKondateFragment_GeneratedInjector {
  void injectPremiumKondateFragment(PremiumKondateFragment fragment);
}
