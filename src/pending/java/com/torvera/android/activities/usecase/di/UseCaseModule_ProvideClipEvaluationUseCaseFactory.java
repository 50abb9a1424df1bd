/*
 * Supplies the ClipEvaluationUseCase binding through one stateless static method, so callers need
 * no instance and no call order, only the two candidate bindings.
 */
package com.torvera.android.activities.usecase.di;

import com.torvera.android.activities.usecase.clipevaluation.ClipEvaluationUseCase;
import com.torvera.android.activities.usecase.clipevaluation.ClipEvaluationUseCaseImpl;

import java.util.Optional;


import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideClipEvaluationUseCaseFactory {
  /**
   * ClipEvaluationUseCaseImpl and the Optional binding both go to UseCaseModule.INSTANCE; its
   * result passes through checkNotNullFromProvides.
   */
  public static ClipEvaluationUseCase provideClipEvaluationUseCase(ClipEvaluationUseCaseImpl useCase,
      Optional<ClipEvaluationUseCase> optional) {
    // Dagger's checkNotNullFromProvides throws NullPointerException when the module returns null,
    // so callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideClipEvaluationUseCase(useCase, optional));
  }
}
