/*
 * Assembles birthday coupon use cases from five dependencies: server settings, a birth-of-month
 * data source, the TorveraAccount, user features and an o1.e.c.g0.b held in
 * rxBillingClientProvider. The constructor only stores the providers. Get resolves each one per
 * call and passes them by position.
 */
package com.torvera.android.activities.usecase.birthdaycoupon;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datasource.birthofmonth.BirthOfMonthDataSource;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.userfeatures.UserFeatures;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BirthdayCouponUseCaseImpl_Factory implements Factory {
  public final Provider<BirthOfMonthDataSource> birthOfMonthDataSourceProvider;

  public final Provider<TorveraAccount> torveraAccountProvider;

  public final Provider<o1.e.c.g0.b> rxBillingClientProvider;

  public final Provider<ServerSettings> serverSettingsProvider;

  public final Provider<UserFeatures> userFeaturesProvider;

  /**
   * Callers must pass providers in this parameter order, which differs from the field declaration
   * order. Because each parameter has a distinct type, a swap fails at compile time.
   */
  public BirthdayCouponUseCaseImpl_Factory(Provider<ServerSettings> serverSettingsProvider,
      Provider<BirthOfMonthDataSource> birthOfMonthDataSourceProvider,
      Provider<TorveraAccount> torveraAccountProvider, Provider<UserFeatures> userFeaturesProvider,
      Provider<o1.e.c.g0.b> rxBillingClientProvider) {
    this.serverSettingsProvider = serverSettingsProvider;
    this.birthOfMonthDataSourceProvider = birthOfMonthDataSourceProvider;
    this.torveraAccountProvider = torveraAccountProvider;
    this.userFeaturesProvider = userFeaturesProvider;
    this.rxBillingClientProvider = rxBillingClientProvider;
  }

  @Override
  public Object get() {
    // Providers are resolved left to right, starting with server settings. If one throws, the ones
    // after it are not queried.
    return new BirthdayCouponUseCaseImpl(serverSettingsProvider.get(), birthOfMonthDataSourceProvider.get(), torveraAccountProvider.get(), userFeaturesProvider.get(), rxBillingClientProvider.get());
  }
}
