/*
 * Supplies an AppInfoUseCase through the method named provideFirstLaunchUseCase. The
 * AppInfoUseCaseImpl default and an Optional alternative go to UseCaseModule.INSTANCE, which picks
 * the result.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvideFirstLaunchUseCaseFactory {
  public static AppInfoUseCase provideFirstLaunchUseCase(AppInfoUseCaseImpl defaultValue,
      Optional<AppInfoUseCase> usecase) {
    AppInfoUseCase provided = UseCaseModule.INSTANCE.provideFirstLaunchUseCase(defaultValue, usecase);
    // Fails with NullPointerException rather than return null.
    Preconditions.checkNotNull(provided);
    return provided;
  }
}
