/*
 * Hook through which the generated component fills a RegistrationDialog.
 */
package com.torvera.android.activities.dialogs.registration;

public interface RegistrationDialog_GeneratedInjector {
  void injectRegistrationDialog(RegistrationDialog registrationDialog);
}
