/*
 * Supplies the RequestSendFeedbackUseCase for injection. The default Impl and an Optional of the
 * interface are passed to UseCaseModule.INSTANCE, which picks the instance to return.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.requestsendfeedback.RequestSendFeedbackUseCase;
import com.torvera.android.activities.usecase.requestsendfeedback.RequestSendFeedbackUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvideRequestSendFeedbackUseCaseFactory {
  public static RequestSendFeedbackUseCase provideRequestSendFeedbackUseCase(
      RequestSendFeedbackUseCaseImpl defaultValue,
      Optional<RequestSendFeedbackUseCase> usecase) {
    RequestSendFeedbackUseCase provided = UseCaseModule.INSTANCE.provideRequestSendFeedbackUseCase(defaultValue, usecase);
    // Throws NullPointerException if the module produced null.
    Preconditions.checkNotNull(provided);
    return provided;
  }
}
