package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.pslppushnotificationschedule.PsLPPushNotificationScheduleUseCase;
import com.torvera.android.activities.usecase.pslppushnotificationschedule.PsLPPushNotificationScheduleUseCaseImpl;

import java.util.Optional;

import javax.inject.Provider;

public final class UseCaseModule_ProvidePsLPPushNotificationUseCaseFactory implements Provider {
  /**
   * The method name drops "Schedule", but the type is PsLPPushNotificationScheduleUseCase.
   * UseCaseModule picks default or override, and the result is null-checked.
   */
  public static PsLPPushNotificationScheduleUseCase providePsLPPushNotificationUseCase(
      PsLPPushNotificationScheduleUseCaseImpl defaultValue,
      Optional<PsLPPushNotificationScheduleUseCase> usecase) {
    PsLPPushNotificationScheduleUseCase provided = UseCaseModule.INSTANCE.providePsLPPushNotificationUseCase(defaultValue, usecase);
    Preconditions.checkNotNull(provided);
    return provided;
  }
}
