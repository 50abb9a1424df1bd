/*
 * Sets the TorveraAccount field of NeedPremiumDialogForTorvera by direct assignment, so that field
 * must stay visible within this package.
 */
package com.torvera.android.activities.dialogs;

import com.torvera.android.activities.account.TorveraAccount;

@SuppressWarnings({
    "SpellCheckingInspection",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NeedPremiumDialogForTorvera_MembersInjector {
  public static void injectTorveraAccount(NeedPremiumDialogForTorvera instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }
}
