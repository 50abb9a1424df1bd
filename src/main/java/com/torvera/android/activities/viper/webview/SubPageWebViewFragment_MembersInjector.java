/*
 * Static setters that write a SubPageWebViewFragment's account, presenter and server settings
 * directly into its fields; each call sets one field and overwrites any earlier value.
 */
package com.torvera.android.activities.viper.webview;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.settings.ServerSettings;

public final class SubPageWebViewFragment_MembersInjector {
  public static void injectTorveraAccount(SubPageWebViewFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectPresenter(SubPageWebViewFragment instance,
      WebViewContract.Presenter presenter) {
    // The presenter is stored as given, with no null check or link back to the fragment.
    instance.presenter = presenter;
  }

  public static void injectServerSettings(SubPageWebViewFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }
}
