/*
 * Hook through which the generated component fills a RequireKitchenOrRegistrationDialog's injected
 * fields.
 */
package com.torvera.android.activities.dialogs.registration;

public interface RequireKitchenOrRegistrationDialog_GeneratedInjector {
  void injectRequireKitchenOrRegistrationDialog(
      RequireKitchenOrRegistrationDialog requireKitchenOrRegistrationDialog);
}
