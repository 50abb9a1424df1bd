/*
 * Static setters that assign the account and the subscription presenter straight into fields of a
 * GooglePlaySubscriptionWebViewContainerFragment; neither checks for null, and a repeat call
 * replaces the stored value.
 */
package com.torvera.android.activities.viper.googleplaysubs;

import com.torvera.android.activities.account.TorveraAccount;

public final class GooglePlaySubscriptionWebViewContainerFragment_MembersInjector {
  public static void injectTorveraAccount(
      GooglePlaySubscriptionWebViewContainerFragment fragment, TorveraAccount torveraAccount) {
    fragment.torveraAccount = torveraAccount;
  }

  public static void injectPresenter(GooglePlaySubscriptionWebViewContainerFragment fragment,
      GooglePlaySubscriptionContract.Presenter presenter) {
    fragment.presenter = presenter;
  }
}
