/*
 * Supplies the release-dialog use case by delegating to UseCaseModule's provider. It passes along
 * the concrete implementation and an Optional of the use case, then rejects a null result, so
 * callers only ever receive a non-null instance.
 */
package com.torvera.android.activities.usecase.di;

import com.torvera.android.activities.usecase.kaimonoreleasedialog.KaimonoReleaseDialogUseCase;
import com.torvera.android.activities.usecase.kaimonoreleasedialog.KaimonoReleaseDialogUseCaseImpl;

import java.util.Optional;

import java.util.Objects;


public final class UseCaseModule_ProvideKaimonoReleaseDialogUseCaseFactory {
    public static KaimonoReleaseDialogUseCase provideKaimonoReleaseDialogUseCase(
            KaimonoReleaseDialogUseCaseImpl kaimonoStoreReleasedDialogUseCase,
            Optional<KaimonoReleaseDialogUseCase> kaimonoReleaseDialogUseCaseOptional) {
        KaimonoReleaseDialogUseCase useCase = UseCaseModule.INSTANCE.provideKaimonoReleaseDialogUseCase(kaimonoStoreReleasedDialogUseCase, kaimonoReleaseDialogUseCaseOptional);
        // Because the provider is not declared nullable, a null result throws NullPointerException
        // with this message instead of being injected.
        Objects.requireNonNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
