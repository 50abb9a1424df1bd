/*
 * Supplies a StoreReviewRequestUseCase by handing the concrete implementation and an optional
 * replacement to the UseCaseModule singleton's provider. It rejects a null result before returning
 * it.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.storereviewrequest.StoreReviewRequestUseCase;
import com.torvera.android.activities.usecase.storereviewrequest.StoreReviewRequestUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvideStoreReviewRequestUseCaseFactory {
    public static StoreReviewRequestUseCase provideStoreReviewRequestUseCase(StoreReviewRequestUseCaseImpl storeReviewRequestUseCaseImpl, Optional<StoreReviewRequestUseCase> optional) {
        // Both arguments reach the module unchanged, and any choice between them is made inside
        // UseCaseModule.
        StoreReviewRequestUseCase provideStoreReviewRequestUseCase = UseCaseModule.INSTANCE.provideStoreReviewRequestUseCase(storeReviewRequestUseCaseImpl, optional);
        // A null from the module throws here, so it fails at injection time instead of later at
        // first use.
        Preconditions.checkNotNull(provideStoreReviewRequestUseCase);
        return provideStoreReviewRequestUseCase;
    }
}
