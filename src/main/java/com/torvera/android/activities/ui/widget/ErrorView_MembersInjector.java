package com.torvera.android.activities.ui.widget;

import com.torvera.android.activities.settings.ServerSettings;

/**
 * Assigns the ServerSettings dependency straight into ErrorView's serverSettings field, which must
 * not be private.
 */
public final class ErrorView_MembersInjector {
  public static void injectServerSettings(ErrorView instance, ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }
}
