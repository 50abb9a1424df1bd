/*
 * Writes the presenter straight into the activity's field, so that field must not be private and
 * must be visible within this package.
 */
package com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog;

public final class BirthOfMonthRegistrationDialogActivity_MembersInjector {
    public static void injectPresenter(BirthOfMonthRegistrationDialogActivity birthOfMonthRegistrationDialogActivity, BirthOfMonthRegistrationDialogContract.Presenter presenter) {
        birthOfMonthRegistrationDialogActivity.presenter = presenter;
    }
}
