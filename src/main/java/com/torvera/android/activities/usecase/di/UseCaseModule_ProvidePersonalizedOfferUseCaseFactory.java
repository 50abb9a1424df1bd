/*
 * Supplies the PersonalizedOfferUseCase for injection by passing the default Impl and an Optional
 * of the interface to UseCaseModule.INSTANCE, which picks the instance.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.personalizedoffer.PersonalizedOfferUseCase;
import com.torvera.android.activities.usecase.personalizedoffer.PersonalizedOfferUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvidePersonalizedOfferUseCaseFactory {
  public static PersonalizedOfferUseCase providePersonalizedOfferUseCase(
      PersonalizedOfferUseCaseImpl defaultValue, Optional<PersonalizedOfferUseCase> usecase) {
    PersonalizedOfferUseCase provided = UseCaseModule.INSTANCE.providePersonalizedOfferUseCase(defaultValue, usecase);
    // Converts a null module result into NullPointerException, so callers never get null.
    Preconditions.checkNotNull(provided);
    return provided;
  }
}
