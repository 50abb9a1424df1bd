/*
 * Declares the entry point that Hilt_BirthOfMonthRegistrationDialogActivity.inject reaches by
 * casting its component to this interface.
 */
package com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog;

public interface BirthOfMonthRegistrationDialogActivity_GeneratedInjector {
    void injectBirthOfMonthRegistrationDialogActivity(BirthOfMonthRegistrationDialogActivity birthOfMonthRegistrationDialogActivity);
}
