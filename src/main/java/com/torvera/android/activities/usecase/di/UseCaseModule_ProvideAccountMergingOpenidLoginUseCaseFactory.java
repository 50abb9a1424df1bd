/*
 * Supplies the AccountMergingOpenidLoginUseCase for injection. The default Impl and an Optional of
 * the interface are both handed to UseCaseModule.INSTANCE, which chooses the instance, and the
 * result is null-checked before it is returned.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.accountmergingopenidlogin.AccountMergingOpenidLoginUseCase;
import com.torvera.android.activities.usecase.accountmergingopenidlogin.AccountMergingOpenidLoginUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvideAccountMergingOpenidLoginUseCaseFactory {
  public static AccountMergingOpenidLoginUseCase provideAccountMergingOpenidLoginUseCase(
      AccountMergingOpenidLoginUseCaseImpl defaultValue,
      Optional<AccountMergingOpenidLoginUseCase> usecase) {
    AccountMergingOpenidLoginUseCase provided = UseCaseModule.INSTANCE.provideAccountMergingOpenidLoginUseCase(defaultValue, usecase);
    // checkNotNull throws NullPointerException if the module returned null, so callers never
    // receive null.
    Preconditions.checkNotNull(provided);
    return provided;
  }
}
