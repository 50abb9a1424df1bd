/*
 * Static setters that assign the account, the landing page presenter and server settings straight
 * into fields of a PsLandingPageWebViewFragment; none checks for null, and a repeat call replaces
 * the stored value.
 */
package com.torvera.android.activities.viper.googleplaysubs;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.settings.ServerSettings;

public final class PsLandingPageWebViewFragment_MembersInjector {
  public static void injectTorveraAccount(PsLandingPageWebViewFragment fragment,
      TorveraAccount torveraAccount) {
    fragment.torveraAccount = torveraAccount;
  }

  public static void injectPresenter(PsLandingPageWebViewFragment fragment,
      PsLandingPageWebViewContract.Presenter presenter) {
    fragment.presenter = presenter;
  }

  public static void injectServerSettings(PsLandingPageWebViewFragment fragment,
      ServerSettings serverSettings) {
    fragment.serverSettings = serverSettings;
  }
}
