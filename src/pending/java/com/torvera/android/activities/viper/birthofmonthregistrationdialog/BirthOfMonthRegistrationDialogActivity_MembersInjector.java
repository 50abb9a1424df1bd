/*
 * Stores the given presenter in the activity's presenter field by direct assignment, without null
 * checks.
 */
package com.torvera.android.activities.viper.birthofmonthregistrationdialog;

public final class BirthOfMonthRegistrationDialogActivity_MembersInjector {
  public static void injectPresenter(BirthOfMonthRegistrationDialogActivity instance,
      BirthOfMonthRegistrationDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
