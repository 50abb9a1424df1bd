/*
 * Contract that the component cast in Hilt_NeedPremiumDialog.inject() relies on.
 */
package com.torvera.android.activities.dialogs;

public interface NeedPremiumDialog_GeneratedInjector {
  void injectNeedPremiumDialog(NeedPremiumDialog needPremiumDialog);
}
