/*
 * Yields a UsersStatusDataStore from a FeederUsersStatusDataStore and an Optional of the
 * interface, both read from providers, by delegating to DataStoreModule.INSTANCE and checking the
 * answer for null.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.usersstatus.FeederUsersStatusDataStore;
import com.torvera.android.activities.datastore.usersstatus.UsersStatusDataStore;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUsersStatusDataStoreFactory implements Provider {
  private final Provider<FeederUsersStatusDataStore> storeProvider;

  private final Provider<Optional<UsersStatusDataStore>> optionalProvider;

  public DataStoreModule_ProvideUsersStatusDataStoreFactory(
      Provider<FeederUsersStatusDataStore> storeProvider,
      Provider<Optional<UsersStatusDataStore>> optionalProvider) {
    this.storeProvider = storeProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public UsersStatusDataStore get() {
    // Each get resolves both inputs fresh, Feeder store first, and holds no state apart from the
    // two providers.
    return provideUsersStatusDataStore(storeProvider.get(), optionalProvider.get());
  }

  public static UsersStatusDataStore provideUsersStatusDataStore(FeederUsersStatusDataStore store,
      Optional<UsersStatusDataStore> optional) {
    UsersStatusDataStore dataStore = DataStoreModule.INSTANCE.provideUsersStatusDataStore(store, optional);
    // A null result is rejected here with a NullPointerException and this message.
    Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
    return dataStore;
  }
}
