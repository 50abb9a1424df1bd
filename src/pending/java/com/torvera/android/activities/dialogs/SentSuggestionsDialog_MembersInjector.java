/*
 * Assigns a supplied TorveraBus to the dialog's bus field, which must be reachable from this
 * package.
 */
package com.torvera.android.activities.dialogs;

import com.torvera.android.activities.tools.TorveraBus;

public final class SentSuggestionsDialog_MembersInjector {
  public static void injectBus(SentSuggestionsDialog sentSuggestionsDialog, TorveraBus bus) {
    sentSuggestionsDialog.bus = bus;
  }
}
