/*
 * Supplies the ConvertFileToBase64StringUsecase for injection. The default Impl and an Optional of
 * the interface are handed to UseCaseModule.INSTANCE, which determines the returned instance, and
 * the result is then null-checked.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecase;
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvideConvertFileToBase64StringUseCaseFactory {
  public static ConvertFileToBase64StringUsecase provideConvertFileToBase64StringUseCase(
      ConvertFileToBase64StringUsecaseImpl defaultValue,
      Optional<ConvertFileToBase64StringUsecase> usecase) {
    ConvertFileToBase64StringUsecase provided = UseCaseModule.INSTANCE.provideConvertFileToBase64StringUseCase(defaultValue, usecase);
    // checkNotNull throws NullPointerException on a null result, so callers never get null.
    Preconditions.checkNotNull(provided);
    return provided;
  }
}
