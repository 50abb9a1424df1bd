/*
 * Provides UpdatePushNotificationTokenUseCase by forwarding the concrete implementation and an
 * optional alternative to UseCaseModule.INSTANCE. The module's answer is null-checked before it is
 * returned.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.updatepushnotificationtoken.UpdatePushNotificationTokenUseCase;
import com.torvera.android.activities.usecase.updatepushnotificationtoken.UpdatePushNotificationTokenUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvideUpdatePushNotificationTokenUseCaseFactory {
    public static UpdatePushNotificationTokenUseCase provideUpdatePushNotificationTokenUseCase(UpdatePushNotificationTokenUseCaseImpl updatePushNotificationTokenUseCaseImpl, Optional<UpdatePushNotificationTokenUseCase> optional) {
        // The module receives both candidates as given, so this factory adds no selection logic of
        // its own.
        UpdatePushNotificationTokenUseCase provideUpdatePushNotificationTokenUseCase = UseCaseModule.INSTANCE.provideUpdatePushNotificationTokenUseCase(updatePushNotificationTokenUseCaseImpl, optional);
        // Throws if the module returned null, so a missing binding surfaces when the dependency
        // graph is built.
        Preconditions.checkNotNull(provideUpdatePushNotificationTokenUseCase);
        return provideUpdatePushNotificationTokenUseCase;
    }
}
