/*
 * Static setters that write each of CustomWebView's dependencies into its fields one by one:
 * account, app, crypto and server settings, user agent, navigation factory and a set of web header
 * providers. Each is a bare assignment with no null check and no return value, so the target
 * fields must stay non-private and in this package. A null argument is stored as null.
 */
package com.torvera.android.activities.views.webview;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.network.web.WebViewHeaderProvider;
import com.torvera.android.activities.settings.CryptoSettings;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

import java.util.Set;

public final class CustomWebView_MembersInjector {
  public static void injectAppDestinationFactory(CustomWebView instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectAppSettings(CustomWebView instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectTorveraAccount(CustomWebView instance, TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectCryptoSettings(CustomWebView instance, CryptoSettings cryptoSettings) {
    instance.cryptoSettings = cryptoSettings;
  }

  public static void injectServerSettings(CustomWebView instance, ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectUserAgent(CustomWebView instance, UserAgent userAgent) {
    instance.userAgent = userAgent;
  }

  /**
   * Stores the set it is given as is; no copy is made here, so the field refers to the same set
   * the caller passed.
   */
  public static void injectWebViewHeaderProviders(CustomWebView instance,
      Set<WebViewHeaderProvider> webViewHeaderProviders) {
    instance.webViewHeaderProviders = webViewHeaderProviders;
  }
}
