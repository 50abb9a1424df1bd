/*
 * Assigns dependencies directly into a VisitedHistoryFragment's fields, one static method per
 * field, with no null checks, so any order of calls works and a repeated call overwrites the
 * earlier value.
 */
package com.torvera.android.activities.viper.visitedhistory;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.VisitedHistoryLogger;

public final class VisitedHistoryFragment_MembersInjector {
  /**
   * Writes the field directly, so these fragment fields must stay non-private and in this package.
   */
  public static void injectTorveraAccount(VisitedHistoryFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectServerSettings(VisitedHistoryFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectAppSettings(VisitedHistoryFragment instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  /**
   * The presenter is stored as given; nothing here links it back to the fragment.
   */
  public static void injectPresenter(VisitedHistoryFragment instance,
      VisitedHistoryContract$Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectVisitedHistoryLogger(VisitedHistoryFragment instance,
      VisitedHistoryLogger visitedHistoryLogger) {
    instance.visitedHistoryLogger = visitedHistoryLogger;
  }
}
