/*
 * Static setters that assign the account and the presenter straight into fields of a
 * GooglePlaySubscriptionRestoreActivity, with no null check, so a repeat call overwrites the
 * earlier value.
 */
package com.torvera.android.activities.viper.googleplaysubs;

import com.torvera.android.activities.account.TorveraAccount;

public final class GooglePlaySubscriptionRestoreActivity_MembersInjector {
  public static void injectTorveraAccount(GooglePlaySubscriptionRestoreActivity activity,
      TorveraAccount torveraAccount) {
    activity.torveraAccount = torveraAccount;
  }

  public static void injectPresenter(GooglePlaySubscriptionRestoreActivity activity,
      GooglePlaySubscriptionContract.Presenter presenter) {
    activity.presenter = presenter;
  }
}
