/*
 * Supplies the RemoteStartupDialogUseCase for injection. The default Impl and an Optional of the
 * interface go to UseCaseModule.INSTANCE, which decides what is returned.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.remotestartupdialog.RemoteStartupDialogUseCase;
import com.torvera.android.activities.usecase.remotestartupdialog.RemoteStartupDialogUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvideRemoteStartupDialogUseCaseFactory {
  public static RemoteStartupDialogUseCase provideRemoteStartupDialogUseCase(
      RemoteStartupDialogUseCaseImpl defaultValue,
      Optional<RemoteStartupDialogUseCase> usecase) {
    RemoteStartupDialogUseCase provided = UseCaseModule.INSTANCE.provideRemoteStartupDialogUseCase(defaultValue, usecase);
    // Throws NullPointerException rather than hand null to the caller.
    Preconditions.checkNotNull(provided);
    return provided;
  }
}
