/*
 * Builds the visited-recipe-history use case by passing an implementation and an Optional of the
 * same interface to the shared UseCaseModule instance, then refuses to hand back a null result.
 */
package com.torvera.android.activities.usecase.di;

import com.torvera.android.activities.usecase.visitedrecipehistory.GetVisitedRecipeHistoryUseCase;
import com.torvera.android.activities.usecase.visitedrecipehistory.GetVisitedRecipeHistoryUseCaseImpl;

import java.util.Optional;

import java.util.Objects;


/**
 * Holds no state and has only a static method, so callers reach it through the class name.
 */
public final class UseCaseModule_ProvideGetVisitedRecipeHistoryUseCaseFactory {
    /**
     * This delegates to UseCaseModule.INSTANCE. A null result throws NullPointerException here
     * with the given message, so callers never receive null.
     */
    public static GetVisitedRecipeHistoryUseCase provideGetVisitedRecipeHistoryUseCase(GetVisitedRecipeHistoryUseCaseImpl getVisitedRecipeHistoryUseCaseImpl, Optional<GetVisitedRecipeHistoryUseCase> optional) {
        // Both arguments go through unchanged, and UseCaseModule decides which object becomes the
        // result.
        GetVisitedRecipeHistoryUseCase provideGetVisitedRecipeHistoryUseCase = UseCaseModule.INSTANCE.provideGetVisitedRecipeHistoryUseCase(getVisitedRecipeHistoryUseCaseImpl, optional);
        Objects.requireNonNull(provideGetVisitedRecipeHistoryUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return provideGetVisitedRecipeHistoryUseCase;
    }
}
