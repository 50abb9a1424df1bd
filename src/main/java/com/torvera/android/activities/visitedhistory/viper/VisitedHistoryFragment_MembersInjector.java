/*
 * Static setters that assign a VisitedHistoryFragment's account, routing, server settings and
 * logger, one field per call. None of them reads another field, so the calls can run in any order.
 */
package com.torvera.android.activities.visitedhistory.viper;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.puree.logger.VisitedHistoryLogger;
import com.torvera.android.activities.settings.ServerSettings;

public final class VisitedHistoryFragment_MembersInjector {
  public static void injectTorveraAccount(VisitedHistoryFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectRouting(VisitedHistoryFragment instance,
      VisitedHistoryContract.Routing routing) {
    // Stored without a null check, so a null routing is kept as is.
    instance.routing = routing;
  }

  public static void injectServerSettings(VisitedHistoryFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectVisitedHistoryLogger(VisitedHistoryFragment instance,
      VisitedHistoryLogger visitedHistoryLogger) {
    // Plain assignment; a later call replaces the earlier logger.
    instance.visitedHistoryLogger = visitedHistoryLogger;
  }
}
