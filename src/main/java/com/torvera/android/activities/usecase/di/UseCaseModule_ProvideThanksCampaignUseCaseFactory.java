/*
 * Builds the ThanksCampaignUseCase binding by delegating to UseCaseModule.INSTANCE with the
 * implementation and an optional replacement. It then checks the returned instance for null.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.thankscampaign.ThanksCampaignUseCase;
import com.torvera.android.activities.usecase.thankscampaign.ThanksCampaignUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvideThanksCampaignUseCaseFactory {
    public static ThanksCampaignUseCase provideThanksCampaignUseCase(ThanksCampaignUseCaseImpl thanksCampaignUseCaseImpl, Optional<ThanksCampaignUseCase> optional) {
        ThanksCampaignUseCase provideThanksCampaignUseCase = UseCaseModule.INSTANCE.provideThanksCampaignUseCase(thanksCampaignUseCaseImpl, optional);
        // Preconditions.checkNotNull throws on a null provider result, so callers never receive a
        // null use case.
        Preconditions.checkNotNull(provideThanksCampaignUseCase);
        return provideThanksCampaignUseCase;
    }
}
