/*
 * Assembles a ThanksCampaignUseCaseImpl for Dagger from five injected providers, covering user
 * features, the campaign data source, a second campaign use case, the account and billing. The
 * constructor only keeps the providers, and get() resolves all of them together at the moment a
 * use case is built.
 */
package com.torvera.android.activities.usecase.thankscampaign;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datasource.thankscampaign.ThanksCampaignDataSource;
import com.torvera.android.activities.usecase.newcomer48hour.NewComer48HourCampaignUseCase;
import com.torvera.android.activities.userfeatures.UserFeatures;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.torvera.billing.rx.RxBillingClient;

/**
 * Builds a new ThanksCampaignUseCaseImpl on every get() call. Nothing is cached here, so any
 * sharing of instances depends on the providers passed in.
 */
public final class ThanksCampaignUseCaseImpl_Factory implements Factory {
  public final Provider<UserFeatures> userFeaturesProvider;

  public final Provider<ThanksCampaignDataSource> thanksCampaignDataSourceProvider;

  public final Provider<NewComer48HourCampaignUseCase> newComer48HourCampaignUseCaseProvider;

  public final Provider<TorveraAccount> torveraAccountProvider;

  public final Provider<RxBillingClient> rxBillingClientProvider;

  /**
   * Keeping providers instead of resolved values means creating this factory never creates any
   * dependency.
   */
  public ThanksCampaignUseCaseImpl_Factory(Provider<UserFeatures> userFeaturesProvider,
      Provider<ThanksCampaignDataSource> thanksCampaignDataSourceProvider,
      Provider<NewComer48HourCampaignUseCase> newComer48HourCampaignUseCaseProvider,
      Provider<TorveraAccount> torveraAccountProvider,
      Provider<RxBillingClient> rxBillingClientProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.thanksCampaignDataSourceProvider = thanksCampaignDataSourceProvider;
    this.newComer48HourCampaignUseCaseProvider = newComer48HourCampaignUseCaseProvider;
    this.torveraAccountProvider = torveraAccountProvider;
    this.rxBillingClientProvider = rxBillingClientProvider;
  }

  /**
   * The raw Factory type makes get() return Object, so callers cast the result to the use case
   * type they expect.
   */
  @Override
  public Object get() {
    // Each provider is queried once per call, in constructor-argument order. This order must match
    // the ThanksCampaignUseCaseImpl constructor.
    return new ThanksCampaignUseCaseImpl(
        userFeaturesProvider.get(),
        thanksCampaignDataSourceProvider.get(),
        newComer48HourCampaignUseCaseProvider.get(),
        torveraAccountProvider.get(),
        rxBillingClientProvider.get());
  }
}
