/*
 * Assembles newcomer 48-hour campaign use cases from an app info data source, user features, an
 * o1.e.c.g0.b held in billingClientProvider, the TorveraAccount and a campaign data source. Only
 * get touches the providers, and it resolves them on every call.
 */
package com.torvera.android.activities.usecase.newcomer48hour;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datasource.appinfo.AppInfoDataSource;
import com.torvera.android.activities.datasource.newcomer48hourcampaign.NewComer48HourCampaignDataSource;
import com.torvera.android.activities.userfeatures.UserFeatures;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewComer48HourCampaignUseCaseImpl_Factory implements Factory {
  /**
   * This field has the same provider type that the birthday coupon factory stores as
   * rxBillingClientProvider.
   */
  public final Provider<o1.e.c.g0.b> billingClientProvider;

  public final Provider<AppInfoDataSource> appInfoDataSourceProvider;

  public final Provider<TorveraAccount> torveraAccountProvider;

  public final Provider<NewComer48HourCampaignDataSource> newComer48HourCampaignDataSourceProvider;

  public final Provider<UserFeatures> userFeaturesProvider;

  /**
   * Callers must pass providers in this parameter order, and get forwards them to the use case in
   * the same order. The field declarations follow a different order.
   */
  public NewComer48HourCampaignUseCaseImpl_Factory(
      Provider<AppInfoDataSource> appInfoDataSourceProvider,
      Provider<UserFeatures> userFeaturesProvider, Provider<o1.e.c.g0.b> billingClientProvider,
      Provider<TorveraAccount> torveraAccountProvider,
      Provider<NewComer48HourCampaignDataSource> newComer48HourCampaignDataSourceProvider) {
    this.appInfoDataSourceProvider = appInfoDataSourceProvider;
    this.userFeaturesProvider = userFeaturesProvider;
    this.billingClientProvider = billingClientProvider;
    this.torveraAccountProvider = torveraAccountProvider;
    this.newComer48HourCampaignDataSourceProvider = newComer48HourCampaignDataSourceProvider;
  }

  @Override
  public Object get() {
    // Arguments are evaluated left to right, so the app info data source is fetched first. A
    // throwing provider stops the use case from being built.
    return new NewComer48HourCampaignUseCaseImpl(appInfoDataSourceProvider.get(), userFeaturesProvider.get(), billingClientProvider.get(), torveraAccountProvider.get(), newComer48HourCampaignDataSourceProvider.get());
  }
}
