/*
 * Declares the single call a component uses to inject a SimpleWebViewFragment.
 */
package com.torvera.android.activities.viper.simplewebviewactivity;

public interface SimpleWebViewFragment_GeneratedInjector {
  void injectSimpleWebViewFragment(SimpleWebViewFragment simpleWebViewFragment);
}
