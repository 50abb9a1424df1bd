/*
 * Supplies the UsersDataStore binding. get() resolves a PantryUsersDataStore and an
 * Optional<UsersDataStore> from the two providers set in the constructor. It forwards them through
 * provideUsersDataStore to DataStoreModule.INSTANCE and returns that result after i0_2.d is called
 * on it.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.users.PantryUsersDataStore;
import com.torvera.android.activities.datastore.users.UsersDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUsersDataStoreFactory implements Provider<UsersDataStore> {
  private final Provider<PantryUsersDataStore> defaultProvider;

  private final Provider<Optional<UsersDataStore>> abtestProvider;

  public DataStoreModule_ProvideUsersDataStoreFactory(Provider<PantryUsersDataStore> defaultProvider,
      Provider<Optional<UsersDataStore>> abtestProvider) {
    this.defaultProvider = defaultProvider;
    this.abtestProvider = abtestProvider;
  }

  @Override
  public UsersDataStore get() {
    // The default is obtained even when an abtest store is present, since both arguments are
    // evaluated before the module is called.
    return provideUsersDataStore(defaultProvider.get(), abtestProvider.get());
  }

  /**
   * The selection between default_ and the optional abtest store happens in DataStoreModule, not
   * in this factory.
   */
  public static UsersDataStore provideUsersDataStore(PantryUsersDataStore default_,
      Optional<UsersDataStore> abtest) {
    UsersDataStore store = DataStoreModule.INSTANCE.provideUsersDataStore(default_, abtest);
    i0_2.d(store);
    return store;
  }
}
