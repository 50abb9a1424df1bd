/*
 * Supplies the MyfolderRecipeSearchUseCase for injection. It hands the default Impl and an
 * Optional of the interface to UseCaseModule.INSTANCE, which chooses the instance, then
 * null-checks the result.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.myfolderrecipesearch.MyfolderRecipeSearchUseCase;
import com.torvera.android.activities.usecase.myfolderrecipesearch.MyfolderRecipeSearchUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvideMyfolderRecipeSearchUseCaseFactory {
  public static MyfolderRecipeSearchUseCase provideMyfolderRecipeSearchUseCase(
      MyfolderRecipeSearchUseCaseImpl defaultValue,
      Optional<MyfolderRecipeSearchUseCase> usecase) {
    MyfolderRecipeSearchUseCase provided = UseCaseModule.INSTANCE.provideMyfolderRecipeSearchUseCase(defaultValue, usecase);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNull(provided);
    return provided;
  }
}
