/*
 * Provides five static setters, one per field of SagasuContentsDateFragment: app version, server
 * settings, presenter, account and grace-period status observer use case. Each writes its argument
 * straight into the fragment's field with no checks, so a null is stored as given and a later call
 * replaces an earlier value. The methods share no state and do not depend on one another, so the
 * shown code imposes no order in which they must be called.
 */
package com.torvera.android.activities.search.viper.sagasucontents.date;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase;

public final class SagasuContentsDateFragment_MembersInjector {
  public static void injectAppVersion(SagasuContentsDateFragment instance, AppVersion appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectServerSettings(SagasuContentsDateFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectPresenter(SagasuContentsDateFragment instance,
      SagasuContentsDateContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTorveraAccount(SagasuContentsDateFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectGracePeriodStatusObserverUseCase(SagasuContentsDateFragment instance,
      GracePeriodStatusObserverUseCase gracePeriodStatusObserverUseCase) {
    instance.gracePeriodStatusObserverUseCase = gracePeriodStatusObserverUseCase;
  }
}
