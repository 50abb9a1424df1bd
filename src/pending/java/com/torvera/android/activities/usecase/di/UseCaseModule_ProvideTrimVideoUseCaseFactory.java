/*
 * Supplies a TrimVideoUseCase from two inputs: the default TrimVideoUseCaseImpl and an Optional
 * override. get() asks both stored providers for fresh values on every call and passes them to the
 * static provideTrimVideoUseCase, which delegates to
 * UseCaseModule.INSTANCE.provideTrimVideoUseCase and hands the result to z_2.j before returning
 * it, so static callers and Provider callers take the same path.
 */
package com.torvera.android.activities.usecase.di;

import androidx.appcompat.app.z_2;

import com.torvera.android.activities.usecase.trimvideo.TrimVideoUseCase;
import com.torvera.android.activities.usecase.trimvideo.TrimVideoUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvideTrimVideoUseCaseFactory implements Provider<TrimVideoUseCase> {
  private final Provider<TrimVideoUseCaseImpl> trimVideoUseCaseImplProvider;

  /**
   * Its Optional is forwarded unopened; whether it is empty or present is handled by
   * UseCaseModule, not here.
   */
  private final Provider<Optional<TrimVideoUseCase>> overriddenTrimVideoUseCaseProvider;

  public UseCaseModule_ProvideTrimVideoUseCaseFactory(
      Provider<TrimVideoUseCaseImpl> trimVideoUseCaseImplProvider,
      Provider<Optional<TrimVideoUseCase>> overriddenTrimVideoUseCaseProvider) {
    this.trimVideoUseCaseImplProvider = trimVideoUseCaseImplProvider;
    this.overriddenTrimVideoUseCaseProvider = overriddenTrimVideoUseCaseProvider;
  }

  @Override
  public TrimVideoUseCase get() {
    // Both providers are queried on each call, in this order: implementation first, then override.
    return provideTrimVideoUseCase(trimVideoUseCaseImplProvider.get(), overriddenTrimVideoUseCaseProvider.get());
  }

  public static TrimVideoUseCase provideTrimVideoUseCase(TrimVideoUseCaseImpl trimVideoUseCaseImpl,
      Optional<TrimVideoUseCase> overriddenTrimVideoUseCase) {
    TrimVideoUseCase trimVideoUseCase = UseCaseModule.INSTANCE.provideTrimVideoUseCase(trimVideoUseCaseImpl, overriddenTrimVideoUseCase);
    z_2.j(trimVideoUseCase);
    return trimVideoUseCase;
  }
}
