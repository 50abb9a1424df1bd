package com.torvera.android.activities.dialogs;

/**
 * The cast in Hilt_NeedPremiumDialogForTorvera.inject() relies on the generated component
 * implementing this interface.
 */
public interface NeedPremiumDialogForTorvera_GeneratedInjector {
  void injectNeedPremiumDialogForTorvera(
      NeedPremiumDialogForTorvera needPremiumDialogForTorvera);
}
