package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.userblocking.PantryUserBlockingDataStore;
import com.torvera.android.activities.datastore.userblocking.UserBlockingDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUserBlockingDataStoreFactory implements Provider<UserBlockingDataStore> {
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
