/*
 * Nine static setters, one per SplashScreenActivity dependency, covering the interactor, app
 * version, deep-link log, navigation factories, use cases and account. Each assigns its argument
 * to the field of the same name with no null check and touches no other field. They can therefore
 * run in any order, and a repeat call simply replaces the earlier value.
 */
package com.torvera.android.activities.viper.splashscreen;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.logs.DeepLinkNavigationEventLog;
import com.torvera.android.activities.splash.viper.SplashScreenContract;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory;
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory;
import com.torvera.android.activities.usecase.accountmergingauthorizationcode.AccountMergingAuthorizationCodeUseCase;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase;

public final class SplashScreenActivity_MembersInjector {
  /**
   * The interactor type comes from SplashScreenContract in the splash.viper package, not from a
   * contract in this activity's own package.
   */
  public static void injectInteractor(SplashScreenActivity instance,
      SplashScreenContract.Interactor interactor) {
    instance.interactor = interactor;
  }

  public static void injectAppVersion(SplashScreenActivity instance, AppVersion appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectDeepLinkNavigationEventLog(SplashScreenActivity instance,
      DeepLinkNavigationEventLog deepLinkNavigationEventLog) {
    instance.deepLinkNavigationEventLog = deepLinkNavigationEventLog;
  }

  /**
   * Destinations and activity-result contracts come from two separate factories held in separate
   * fields, so setting one leaves the other as it was.
   */
  public static void injectAppDestinationFactory(SplashScreenActivity instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectAppActivityResultContractFactory(SplashScreenActivity instance,
      AppActivityResultContractFactory appActivityResultContractFactory) {
    instance.appActivityResultContractFactory = appActivityResultContractFactory;
  }

  public static void injectAccountMergingAuthorizationCodeUseCase(SplashScreenActivity instance,
      AccountMergingAuthorizationCodeUseCase accountMergingAuthorizationCodeUseCase) {
    instance.accountMergingAuthorizationCodeUseCase = accountMergingAuthorizationCodeUseCase;
  }

  /**
   * The initial-screen intent factory is yet another field, independent of the destination factory
   * set above.
   */
  public static void injectInitialScreenIntentFactory(SplashScreenActivity instance,
      InitialScreenIntentFactory initialScreenIntentFactory) {
    instance.initialScreenIntentFactory = initialScreenIntentFactory;
  }

  public static void injectTorveraAccount(SplashScreenActivity instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectAppInfoUseCase(SplashScreenActivity instance,
      AppInfoUseCase appInfoUseCase) {
    instance.appInfoUseCase = appInfoUseCase;
  }
}
