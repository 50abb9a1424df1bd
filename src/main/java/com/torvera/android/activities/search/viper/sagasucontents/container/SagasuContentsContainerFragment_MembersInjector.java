/*
 * Writes the account and the presenter into SagasuContentsContainerFragment's package-visible
 * fields, with one static method per field. Each method only stores its argument, so no null check
 * is made and the call order does not matter.
 */
package com.torvera.android.activities.search.viper.sagasucontents.container;

import com.torvera.android.activities.account.TorveraAccount;

public final class SagasuContentsContainerFragment_MembersInjector {
  public static void injectTorveraAccount(SagasuContentsContainerFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectPresenter(SagasuContentsContainerFragment instance,
      SagasuContentsContainerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
