/*
 * Hilt_SimpleWebViewActivity.inject casts its component to this and calls it once.
 */
package com.torvera.android.activities.viper.simplewebviewactivity;

public interface SimpleWebViewActivity_GeneratedInjector {
  void injectSimpleWebViewActivity(SimpleWebViewActivity simpleWebViewActivity);
}
