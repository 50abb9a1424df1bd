/*
 * Assigns the package-private serverSettings field of RecipePublishConfirmDialog directly, which
 * works only because this class sits in the same package.
 */
package com.torvera.android.activities.dialogs;

import com.torvera.android.activities.settings.ServerSettings;

public final class RecipePublishConfirmDialog_MembersInjector {
  public static void injectServerSettings(RecipePublishConfirmDialog instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }
}
