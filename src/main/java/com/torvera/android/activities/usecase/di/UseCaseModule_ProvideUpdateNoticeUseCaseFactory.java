/*
 * Produces the UpdateNoticeUseCase binding by passing the implementation and an Optional through
 * to the UseCaseModule singleton. It returns whatever the module yields, provided that value is
 * non-null.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.updatenotice.UpdateNoticeUseCase;
import com.torvera.android.activities.usecase.updatenotice.UpdateNoticeUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvideUpdateNoticeUseCaseFactory {
    public static UpdateNoticeUseCase provideUpdateNoticeUseCase(UpdateNoticeUseCaseImpl updateNoticeUseCaseImpl, Optional<UpdateNoticeUseCase> optional) {
        UpdateNoticeUseCase provideUpdateNoticeUseCase = UseCaseModule.INSTANCE.provideUpdateNoticeUseCase(updateNoticeUseCaseImpl, optional);
        // A null from the module stops injection with an exception rather than being returned.
        Preconditions.checkNotNull(provideUpdateNoticeUseCase);
        return provideUpdateNoticeUseCase;
    }
}
