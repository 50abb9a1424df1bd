/*
 * Static setters filling a SimpleWebViewFragment's presenter, server settings and account fields.
 * Each stores its argument unchecked in its own field, so the order does not matter and a second
 * call replaces the first.
 */
package com.torvera.android.activities.viper.simplewebviewactivity;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.settings.ServerSettings;

public final class SimpleWebViewFragment_MembersInjector {
  public static void injectPresenter(SimpleWebViewFragment instance,
      SimpleWebViewContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectServerSettings(SimpleWebViewFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectTorveraAccount(SimpleWebViewFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }
}
