/*
 * Supplies the UserSentTsukureposDataStore binding. Each time get() runs, it resolves a
 * PantryUserSentTsukureposDataStore and an Optional alternative from two providers. Both go
 * through the static provideUsersSentTsukureposDataStore to DataStoreModule.INSTANCE, and that
 * result, after an i0_2.d call, is what get() returns.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.usersenttsukurepos.PantryUserSentTsukureposDataStore;
import com.torvera.android.activities.datastore.usersenttsukurepos.UserSentTsukureposDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUsersSentTsukureposDataStoreFactory implements Provider<UserSentTsukureposDataStore> {
  /**
   * Held as a Provider rather than an instance, so the default store is resolved only when get()
   * is called.
   */
  private final Provider<PantryUserSentTsukureposDataStore> default_Provider;

  private final Provider<Optional<UserSentTsukureposDataStore>> abtestProvider;

  public DataStoreModule_ProvideUsersSentTsukureposDataStoreFactory(
      Provider<PantryUserSentTsukureposDataStore> default_Provider,
      Provider<Optional<UserSentTsukureposDataStore>> abtestProvider) {
    this.default_Provider = default_Provider;
    this.abtestProvider = abtestProvider;
  }

  @Override
  public UserSentTsukureposDataStore get() {
    // Nothing is cached, so repeated get() calls go back to both providers and to the module each
    // time.
    return provideUsersSentTsukureposDataStore(default_Provider.get(), abtestProvider.get());
  }
  /**
   * Forwards default_ and the optional abtest binding to DataStoreModule, which decides the
   * returned store; the factory adds no selection logic.
   */
  public static UserSentTsukureposDataStore provideUsersSentTsukureposDataStore(
      PantryUserSentTsukureposDataStore default_, Optional<UserSentTsukureposDataStore> abtest) {
    UserSentTsukureposDataStore store =
        DataStoreModule.INSTANCE.provideUsersSentTsukureposDataStore(default_, abtest);
    i0_2.d(store);
    return store;
  }
}
