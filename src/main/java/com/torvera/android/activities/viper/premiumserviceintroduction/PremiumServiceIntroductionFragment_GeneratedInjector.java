/*
 * Declares the single injection call for a PremiumServiceIntroductionFragment, taking the fragment
 * to fill.
 */
package com.torvera.android.activities.viper.premiumserviceintroduction;

public interface PremiumServiceIntroductionFragment_GeneratedInjector {
  void injectPremiumServiceIntroductionFragment(PremiumServiceIntroductionFragment premiumServiceIntroductionFragment);
}
