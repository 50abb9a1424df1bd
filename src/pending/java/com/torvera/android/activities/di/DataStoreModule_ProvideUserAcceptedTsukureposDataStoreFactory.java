/*
 * Returns a UserAcceptedTsukureposDataStore built by DataStoreModule.INSTANCE from a
 * PantryUserAcceptedTsukureposDataStore and an Optional of the interface. get pulls both values
 * from providers and routes them through the static helper, which also rejects null.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.useracceptedtsukurepos.PantryUserAcceptedTsukureposDataStore;
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukureposDataStore;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUserAcceptedTsukureposDataStoreFactory implements Provider {
  private final Provider<PantryUserAcceptedTsukureposDataStore> storeProvider;

  private final Provider<Optional<UserAcceptedTsukureposDataStore>> optionalProvider;

  public DataStoreModule_ProvideUserAcceptedTsukureposDataStoreFactory(
      Provider<PantryUserAcceptedTsukureposDataStore> storeProvider,
      Provider<Optional<UserAcceptedTsukureposDataStore>> optionalProvider) {
    this.storeProvider = storeProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public UserAcceptedTsukureposDataStore get() {
    // Both providers are asked again on each call, concrete store first; caching or scoping, if
    // any, belongs to those providers.
    return provideUserAcceptedTsukureposDataStore(storeProvider.get(), optionalProvider.get());
  }

  public static UserAcceptedTsukureposDataStore provideUserAcceptedTsukureposDataStore(
      PantryUserAcceptedTsukureposDataStore store, Optional<UserAcceptedTsukureposDataStore> optional) {
    UserAcceptedTsukureposDataStore dataStore = DataStoreModule.INSTANCE.provideUserAcceptedTsukureposDataStore(store, optional);
    // A null return from the module stops here with a NullPointerException rather than leaking to
    // the class that asked for the store.
    Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
    return dataStore;
  }
}
