/*
 * Supplies the NewComer48HourCampaignUseCase for injection. The default Impl and an Optional of
 * the interface go to UseCaseModule.INSTANCE, which selects the returned instance, and that result
 * is null-checked.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.newcomer48hour.NewComer48HourCampaignUseCase;
import com.torvera.android.activities.usecase.newcomer48hour.NewComer48HourCampaignUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvideNewComer48HourCampaignUseCaseFactory {
  public static NewComer48HourCampaignUseCase provideNewComer48HourCampaignUseCase(
      NewComer48HourCampaignUseCaseImpl defaultValue,
      Optional<NewComer48HourCampaignUseCase> usecase) {
    NewComer48HourCampaignUseCase provided = UseCaseModule.INSTANCE.provideNewComer48HourCampaignUseCase(defaultValue, usecase);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNull(provided);
    return provided;
  }
}
