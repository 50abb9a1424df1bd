/*
 * Static setters that assign a WebViewFragment's account, presenter and server settings directly;
 * each call touches only its own field, so the order of calls does not matter.
 */
package com.torvera.android.activities.viper.webview;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.settings.ServerSettings;

public final class WebViewFragment_MembersInjector {
  public static void injectTorveraAccount(WebViewFragment instance, TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectPresenter(WebViewFragment instance, WebViewContract.Presenter presenter) {
    // Plain assignment, so a repeated call replaces the earlier presenter.
    instance.presenter = presenter;
  }

  public static void injectServerSettings(WebViewFragment instance, ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }
}
