/*
 * Supplies the BirthOfMonthRegistrationUseCase for injection. The default implementation and an
 * Optional of the interface are passed to UseCaseModule.INSTANCE, which picks the returned
 * instance, and the result is null-checked.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.birthofmonthregistration.BirthOfMonthRegistrationUseCase;
import com.torvera.android.activities.usecase.birthofmonthregistration.BirthOfMonthRegistrationUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvideBirthOfMonthRegistrationUseCaseFactory {
  public static BirthOfMonthRegistrationUseCase provideBirthOfMonthRegistrationUseCase(
      BirthOfMonthRegistrationUseCaseImpl defaultValue,
      Optional<BirthOfMonthRegistrationUseCase> usecase) {
    BirthOfMonthRegistrationUseCase provided = UseCaseModule.INSTANCE.provideBirthOfMonthRegistrationUseCase(defaultValue, usecase);
    // Throws NullPointerException if the module produced null, so callers never see null.
    Preconditions.checkNotNull(provided);
    return provided;
  }
}
