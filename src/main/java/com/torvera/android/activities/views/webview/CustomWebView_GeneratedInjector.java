/*
 * Hilt_CustomWebView.inject casts its component to this type to fill the view's fields.
 */
package com.torvera.android.activities.views.webview;

public interface CustomWebView_GeneratedInjector {
  void injectCustomWebView(CustomWebView customWebView);
}
