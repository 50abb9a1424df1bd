/*
 * Supplies a PsLPPushNotificationScheduleUseCase through the method named
 * providePsLPPushNotificationUseCase. The schedule Impl default and an Optional of the interface
 * are passed to UseCaseModule.INSTANCE, which chooses the result.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.pslppushnotificationschedule.PsLPPushNotificationScheduleUseCase;
import com.torvera.android.activities.usecase.pslppushnotificationschedule.PsLPPushNotificationScheduleUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvidePsLPPushNotificationUseCaseFactory {
  public static PsLPPushNotificationScheduleUseCase providePsLPPushNotificationUseCase(
      PsLPPushNotificationScheduleUseCaseImpl defaultValue,
      Optional<PsLPPushNotificationScheduleUseCase> usecase) {
    PsLPPushNotificationScheduleUseCase provided = UseCaseModule.INSTANCE.providePsLPPushNotificationUseCase(defaultValue, usecase);
    // checkNotNull throws NullPointerException on a null result, so callers never receive null.
    Preconditions.checkNotNull(provided);
    return provided;
  }
}
