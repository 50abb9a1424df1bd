package com.torvera.android.activities.fragments;

/**
 * Declares the injection entry point that fills a PremiumLeadFragment's dependencies.
 */
public interface PremiumLeadFragment_GeneratedInjector {
  void injectPremiumLeadFragment(PremiumLeadFragment premiumLeadFragment);
}
