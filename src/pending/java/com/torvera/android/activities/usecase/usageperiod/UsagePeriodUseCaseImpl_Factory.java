/*
 * Dagger factory that assembles a UsagePeriodUseCaseImpl from five injected providers for app
 * info, usage period data, user features, the account and the billing client. The constructor only
 * stores the providers, and none is resolved until get() runs. Each get() call then builds a new
 * use case from whatever the providers yield at that moment.
 */
package com.torvera.android.activities.usecase.usageperiod;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datasource.appinfo.AppInfoDataSource;
import com.torvera.android.activities.datasource.usageperiod.UsagePeriodDataSource;
import com.torvera.android.activities.userfeatures.UserFeatures;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.torvera.billing.rx.RxBillingClient;

/**
 * Implements the raw Factory type, so get() is declared to return Object and callers must cast the
 * result.
 */
public final class UsagePeriodUseCaseImpl_Factory implements Factory {
  public final Provider<AppInfoDataSource> appInfoDataSourceProvider;

  public final Provider<UsagePeriodDataSource> usagePeriodDataSourceProvider;

  public final Provider<UserFeatures> userFeaturesProvider;

  public final Provider<TorveraAccount> torveraAccountProvider;

  public final Provider<RxBillingClient> rxBillingClientProvider;

  public UsagePeriodUseCaseImpl_Factory(
      Provider<AppInfoDataSource> appInfoDataSourceProvider,
      Provider<UsagePeriodDataSource> usagePeriodDataSourceProvider,
      Provider<UserFeatures> userFeaturesProvider,
      Provider<TorveraAccount> torveraAccountProvider,
      Provider<RxBillingClient> rxBillingClientProvider) {
    this.appInfoDataSourceProvider = appInfoDataSourceProvider;
    this.usagePeriodDataSourceProvider = usagePeriodDataSourceProvider;
    this.userFeaturesProvider = userFeaturesProvider;
    this.torveraAccountProvider = torveraAccountProvider;
    this.rxBillingClientProvider = rxBillingClientProvider;
  }

  @Override
  public Object get() {
    // Java evaluates arguments left to right, so the five providers are queried in this order,
    // once per build.
    return new UsagePeriodUseCaseImpl(
        appInfoDataSourceProvider.get(),
        usagePeriodDataSourceProvider.get(),
        userFeaturesProvider.get(),
        torveraAccountProvider.get(),
        rxBillingClientProvider.get());
  }
}
