/*
 * Assembles an UpdatePushNotificationTokenUseCaseImpl for Dagger from providers for the app
 * version, the account, and a remote and a local push-token data source. The constructor just
 * holds the providers, and each get() resolves them and passes the values straight into a new use
 * case.
 */
package com.torvera.android.activities.usecase.updatepushnotificationtoken;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datasource.pushnotificationtokens.LocalPushNotificationTokensDataSource;
import com.torvera.android.activities.datasource.pushnotificationtokens.PushNotificationTokensDataSource;
import com.torvera.android.activities.infra.AppVersion;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new UpdatePushNotificationTokenUseCaseImpl on each get() call from four providers. No
 * instance is kept between calls.
 */
public final class UpdatePushNotificationTokenUseCaseImpl_Factory implements Factory {
  public final Provider<AppVersion> appVersionProvider;

  public final Provider<TorveraAccount> torveraAccountProvider;

  /**
   * Supplies the PushNotificationTokensDataSource. The LocalPushNotificationTokensDataSource comes
   * separately from localDataSourceProvider.
   */
  public final Provider<PushNotificationTokensDataSource> pantryDataSourceProvider;

  public final Provider<LocalPushNotificationTokensDataSource> localDataSourceProvider;

  /**
   * No provider is invoked here, so building the factory has no effect on the dependencies it
   * wraps.
   */
  public UpdatePushNotificationTokenUseCaseImpl_Factory(
      Provider<AppVersion> appVersionProvider,
      Provider<TorveraAccount> torveraAccountProvider,
      Provider<PushNotificationTokensDataSource> pantryDataSourceProvider,
      Provider<LocalPushNotificationTokensDataSource> localDataSourceProvider) {
    this.appVersionProvider = appVersionProvider;
    this.torveraAccountProvider = torveraAccountProvider;
    this.pantryDataSourceProvider = pantryDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public Object get() {
    // Java evaluates the arguments left to right, so each provider is called once in this order.
    // If one throws, the later providers are not called and no use case is built.
    return new UpdatePushNotificationTokenUseCaseImpl(
        appVersionProvider.get(),
        torveraAccountProvider.get(),
        pantryDataSourceProvider.get(),
        localDataSourceProvider.get());
  }
}
