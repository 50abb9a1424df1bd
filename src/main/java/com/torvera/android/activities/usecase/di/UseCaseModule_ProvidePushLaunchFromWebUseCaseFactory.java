/*
 * Supplies the PushLaunchFromWebUseCase for injection by handing the default Impl and an Optional
 * of the interface to UseCaseModule.INSTANCE, which chooses the instance.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebUseCase;
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvidePushLaunchFromWebUseCaseFactory {
  public static PushLaunchFromWebUseCase providePushLaunchFromWebUseCase(
      PushLaunchFromWebUseCaseImpl defaultValue, Optional<PushLaunchFromWebUseCase> usecase) {
    PushLaunchFromWebUseCase provided = UseCaseModule.INSTANCE.providePushLaunchFromWebUseCase(defaultValue, usecase);
    // A null result from the module raises NullPointerException here.
    Preconditions.checkNotNull(provided);
    return provided;
  }
}
