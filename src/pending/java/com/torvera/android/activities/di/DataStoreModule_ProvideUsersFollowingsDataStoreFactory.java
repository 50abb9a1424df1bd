/*
 * Supplies a UsersFollowingsDataStore by taking a FeederUsersFollowingsDataStore and an Optional
 * UsersFollowingsDataStore from two providers and letting DataStoreModule.INSTANCE produce the
 * result, which is null-checked before it is returned.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.usersfollowings.FeederUsersFollowingsDataStore;
import com.torvera.android.activities.datastore.usersfollowings.UsersFollowingsDataStore;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUsersFollowingsDataStoreFactory implements Provider {
  private final Provider<FeederUsersFollowingsDataStore> storeProvider;

  private final Provider<Optional<UsersFollowingsDataStore>> optionalProvider;

  public DataStoreModule_ProvideUsersFollowingsDataStoreFactory(
      Provider<FeederUsersFollowingsDataStore> storeProvider,
      Provider<Optional<UsersFollowingsDataStore>> optionalProvider) {
    this.storeProvider = storeProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public UsersFollowingsDataStore get() {
    // Reads the Feeder store and then the Optional on every call, passing both straight to the
    // static method without keeping either.
    return provideUsersFollowingsDataStore(storeProvider.get(), optionalProvider.get());
  }

  public static UsersFollowingsDataStore provideUsersFollowingsDataStore(FeederUsersFollowingsDataStore store,
      Optional<UsersFollowingsDataStore> optional) {
    UsersFollowingsDataStore dataStore = DataStoreModule.INSTANCE.provideUsersFollowingsDataStore(store, optional);
    // If the module gives back null, this line throws a NullPointerException with the shown
    // message.
    Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
    return dataStore;
  }
}
