/*
 * Provides the UsersStatusRepository. A UsersStatusRepositoryImpl and an Optional of the interface
 * come from two providers, and DataStoreModule.INSTANCE turns them into the returned repository
 * after a null check.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.usersstatus.UsersStatusRepository;
import com.torvera.android.activities.datastore.usersstatus.UsersStatusRepositoryImpl;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUsersStatusRepositoryFactory implements Provider {
  private final Provider<UsersStatusRepositoryImpl> implProvider;

  private final Provider<Optional<UsersStatusRepository>> optionalProvider;

  public DataStoreModule_ProvideUsersStatusRepositoryFactory(
      Provider<UsersStatusRepositoryImpl> implProvider,
      Provider<Optional<UsersStatusRepository>> optionalProvider) {
    this.implProvider = implProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public UsersStatusRepository get() {
    // The implementation is fetched before the Optional on every call; this class keeps neither
    // value.
    return provideUsersStatusRepository(implProvider.get(), optionalProvider.get());
  }

  public static UsersStatusRepository provideUsersStatusRepository(UsersStatusRepositoryImpl impl,
      Optional<UsersStatusRepository> optional) {
    UsersStatusRepository repository = DataStoreModule.INSTANCE.provideUsersStatusRepository(impl, optional);
    // A null from the module ends in a NullPointerException with this message, so get never
    // returns null.
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
