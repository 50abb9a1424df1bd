package com.torvera.android.activities.usecase.di;

import com.torvera.android.activities.usecase.kaimonoreleasedialog.KaimonoReleaseDialogUseCase;
import com.torvera.android.activities.usecase.kaimonoreleasedialog.KaimonoReleaseDialogUseCaseImpl;

import j$.util.Optional;

import java.util.Objects;

import javax.inject.Provider;

public final class UseCaseModule_ProvideKaimonoReleaseDialogUseCaseFactory implements Provider {
    public static KaimonoReleaseDialogUseCase provideKaimonoReleaseDialogUseCase(
            KaimonoReleaseDialogUseCaseImpl kaimonoStoreReleasedDialogUseCase,
            Optional<KaimonoReleaseDialogUseCase> kaimonoReleaseDialogUseCaseOptional) {
        KaimonoReleaseDialogUseCase useCase = UseCaseModule.INSTANCE.provideKaimonoReleaseDialogUseCase(kaimonoStoreReleasedDialogUseCase, kaimonoReleaseDialogUseCaseOptional);
        Objects.requireNonNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
