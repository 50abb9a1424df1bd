/*
 * Supplies the GracePeriodStatusObserverUseCase for injection. The default Impl and an Optional of
 * the interface are given to UseCaseModule.INSTANCE, which decides the returned instance, and the
 * result is checked for null.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvideGracePeriodStatusObserverUseCaseFactory {
  public static GracePeriodStatusObserverUseCase provideGracePeriodStatusObserverUseCase(
      GracePeriodStatusObserverUseCaseImpl defaultValue,
      Optional<GracePeriodStatusObserverUseCase> usecase) {
    GracePeriodStatusObserverUseCase provided = UseCaseModule.INSTANCE.provideGracePeriodStatusObserverUseCase(defaultValue, usecase);
    // A null from the module raises NullPointerException here, so callers never receive null.
    Preconditions.checkNotNull(provided);
    return provided;
  }
}
