/*
 * Hook through which the generated component fills a LoginOrRegistrationDialog.
 */
package com.torvera.android.activities.dialogs.registration;

public interface LoginOrRegistrationDialog_GeneratedInjector {
  void injectLoginOrRegistrationDialog(LoginOrRegistrationDialog loginOrRegistrationDialog);
}
