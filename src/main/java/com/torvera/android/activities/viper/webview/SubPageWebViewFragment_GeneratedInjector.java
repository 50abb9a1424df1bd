/*
 * Declares the component callback that fills a SubPageWebViewFragment's injected fields.
 */
package com.torvera.android.activities.viper.webview;

public interface SubPageWebViewFragment_GeneratedInjector {
  void injectSubPageWebViewFragment(SubPageWebViewFragment subPageWebViewFragment);
}
