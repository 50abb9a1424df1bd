/*
 * Member-injection step that assigns a ServerSettings instance straight to the serverSettings
 * field of an ErrorView.
 */
package com.torvera.android.activities.ui.components.widgets;

import com.torvera.android.activities.settings.ServerSettings;

public final class ErrorView_MembersInjector {
  public static void injectServerSettings(ErrorView instance, ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }
}
