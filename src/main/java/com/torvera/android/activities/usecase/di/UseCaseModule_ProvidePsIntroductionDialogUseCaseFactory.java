/*
 * Supplies the PsIntroductionDialogUseCase for injection. The default Impl and an Optional of the
 * interface are handed to UseCaseModule.INSTANCE, which picks the returned instance, and the
 * result is null-checked.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.psintroductiondialog.PsIntroductionDialogUseCase;
import com.torvera.android.activities.usecase.psintroductiondialog.PsIntroductionDialogUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvidePsIntroductionDialogUseCaseFactory {
  public static PsIntroductionDialogUseCase providePsIntroductionDialogUseCase(
      PsIntroductionDialogUseCaseImpl defaultValue,
      Optional<PsIntroductionDialogUseCase> usecase) {
    PsIntroductionDialogUseCase provided = UseCaseModule.INSTANCE.providePsIntroductionDialogUseCase(defaultValue, usecase);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNull(provided);
    return provided;
  }
}
