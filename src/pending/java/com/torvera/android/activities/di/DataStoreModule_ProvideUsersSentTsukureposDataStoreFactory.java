package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.usersenttsukurepos.PantryUserSentTsukureposDataStore;
import com.torvera.android.activities.datastore.usersenttsukurepos.UserSentTsukureposDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUsersSentTsukureposDataStoreFactory implements Provider<UserSentTsukureposDataStore> {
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
