/*
 * Declares the method that Hilt_BirthOfMonthRegistrationDialogActivity.inject calls on its
 * component to fill the activity.
 */
package com.torvera.android.activities.viper.birthofmonthregistrationdialog;

public interface BirthOfMonthRegistrationDialogActivity_GeneratedInjector {
  void injectBirthOfMonthRegistrationDialogActivity(
      BirthOfMonthRegistrationDialogActivity birthOfMonthRegistrationDialogActivity);
}
