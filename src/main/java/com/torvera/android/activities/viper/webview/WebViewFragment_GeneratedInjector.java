/*
 * Declares the component callback that fills a WebViewFragment's injected fields.
 */
package com.torvera.android.activities.viper.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
