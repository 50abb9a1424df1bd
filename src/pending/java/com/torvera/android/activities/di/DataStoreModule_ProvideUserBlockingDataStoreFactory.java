/*
 * Supplies the UserBlockingDataStore binding. get() resolves a PantryUserBlockingDataStore and an
 * Optional alternative from its two providers and passes them to the static
 * provideUserBlockingDataStore. That method defers to DataStoreModule.INSTANCE and passes the
 * result through i0_2.d before returning it. The static method can also be called directly with
 * ready-made arguments, skipping the providers.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.userblocking.PantryUserBlockingDataStore;
import com.torvera.android.activities.datastore.userblocking.UserBlockingDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUserBlockingDataStoreFactory implements Provider<UserBlockingDataStore> {
  private final Provider<PantryUserBlockingDataStore> defaultProvider;

  private final Provider<Optional<UserBlockingDataStore>> abtestProvider;

  public DataStoreModule_ProvideUserBlockingDataStoreFactory(
      Provider<PantryUserBlockingDataStore> defaultProvider,
      Provider<Optional<UserBlockingDataStore>> abtestProvider) {
    this.defaultProvider = defaultProvider;
    this.abtestProvider = abtestProvider;
  }

  @Override
  public UserBlockingDataStore get() {
    // Each call resolves both providers anew, left to right, so whether callers share one instance
    // depends on what those providers return.
    return provideUserBlockingDataStore(defaultProvider.get(), abtestProvider.get());
  }

  /**
   * Forwards the default store and the optional abtest binding to DataStoreModule, which decides
   * which one is returned.
   */
  public static UserBlockingDataStore provideUserBlockingDataStore(
      PantryUserBlockingDataStore default_, Optional<UserBlockingDataStore> abtest) {
    UserBlockingDataStore store = DataStoreModule.INSTANCE.provideUserBlockingDataStore(default_, abtest);
    i0_2.d(store);
    return store;
  }
}
