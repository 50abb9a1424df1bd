/*
 * Supplies the AccountMergingSignedPasswordLoginUseCase for injection. Both the
 * AccountMergingSignedPasswordLoginUseCaseImpl default and an Optional of the interface go to
 * UseCaseModule.INSTANCE, which decides the result, and that result is then verified non-null.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.accountmergingsignedpasswordlogin.AccountMergingSignedPasswordLoginUseCase;
import com.torvera.android.activities.usecase.accountmergingsignedpasswordlogin.AccountMergingSignedPasswordLoginUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvideAccountMergingSignedPasswordLoginUseCaseFactory {
  public static AccountMergingSignedPasswordLoginUseCase provideAccountMergingSignedPasswordLoginUseCase(
      AccountMergingSignedPasswordLoginUseCaseImpl defaultValue,
      Optional<AccountMergingSignedPasswordLoginUseCase> usecase) {
    AccountMergingSignedPasswordLoginUseCase provided = UseCaseModule.INSTANCE.provideAccountMergingSignedPasswordLoginUseCase(defaultValue, usecase);
    // A null from the module ends in NullPointerException here instead of reaching the caller.
    Preconditions.checkNotNull(provided);
    return provided;
  }
}
