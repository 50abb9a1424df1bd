/*
 * Declares the single injection entry point for a PsLandingPageWebViewFragment.
 */
package com.torvera.android.activities.viper.googleplaysubs;

public interface PsLandingPageWebViewFragment_GeneratedInjector {
  void injectPsLandingPageWebViewFragment(PsLandingPageWebViewFragment psLandingPageWebViewFragment);
}
