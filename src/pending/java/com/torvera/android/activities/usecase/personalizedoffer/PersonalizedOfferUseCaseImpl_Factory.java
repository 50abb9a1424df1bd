/*
 * Composes a personalized offer use case out of four other use cases: newcomer 48-hour campaign,
 * thanks campaign, birthday coupon and usage period. The constructor only stores their providers.
 * When get resolves them, building the birthday coupon and newcomer campaign use cases can pull in
 * their own dependency chains, as their factories show.
 */
package com.torvera.android.activities.usecase.personalizedoffer;

import com.torvera.android.activities.usecase.birthdaycoupon.BirthdayCouponUseCase;
import com.torvera.android.activities.usecase.newcomer48hour.NewComer48HourCampaignUseCase;
import com.torvera.android.activities.usecase.thankscampaign.ThanksCampaignUseCase;
import com.torvera.android.activities.usecase.usageperiod.UsagePeriodUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PersonalizedOfferUseCaseImpl_Factory implements Factory {
  public final Provider<BirthdayCouponUseCase> birthdayCouponUseCaseProvider;

  public final Provider<NewComer48HourCampaignUseCase> newComer48HourCampaignUseCaseProvider;

  public final Provider<ThanksCampaignUseCase> thanksCampaignUseCaseProvider;

  public final Provider<UsagePeriodUseCase> usagePeriodUseCaseProvider;

  /**
   * Parameter order here is what callers must follow, and get passes the values on in the same
   * order. The fields are declared in a different order.
   */
  public PersonalizedOfferUseCaseImpl_Factory(
      Provider<NewComer48HourCampaignUseCase> newComer48HourCampaignUseCaseProvider,
      Provider<ThanksCampaignUseCase> thanksCampaignUseCaseProvider,
      Provider<BirthdayCouponUseCase> birthdayCouponUseCaseProvider,
      Provider<UsagePeriodUseCase> usagePeriodUseCaseProvider) {
    this.newComer48HourCampaignUseCaseProvider = newComer48HourCampaignUseCaseProvider;
    this.thanksCampaignUseCaseProvider = thanksCampaignUseCaseProvider;
    this.birthdayCouponUseCaseProvider = birthdayCouponUseCaseProvider;
    this.usagePeriodUseCaseProvider = usagePeriodUseCaseProvider;
  }

  @Override
  public Object get() {
    // Providers resolve left to right, so the newcomer campaign use case is obtained first and
    // usage period last. If one throws, no offer use case is built.
    return new PersonalizedOfferUseCaseImpl(newComer48HourCampaignUseCaseProvider.get(), thanksCampaignUseCaseProvider.get(), birthdayCouponUseCaseProvider.get(), usagePeriodUseCaseProvider.get());
  }
}
