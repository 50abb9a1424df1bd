package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.userfeaturemask.UserFeatureMaskDataStore;
import com.torvera.android.activities.datastore.userfeaturemask.UserFeatureMaskDataStoreImpl;

import i2.h0_2;

import java.util.Optional;

import xi.c_2;

public final class DataStoreModule_Companion_ProvideUserFeatureMaskDataStoreFactory implements c_2 {
  /**
   * Whether impl or the Optional dataStore is returned is decided in DataStoreModule.Companion.
   * This method forwards both and returns that choice.
   */
  public static UserFeatureMaskDataStore provideUserFeatureMaskDataStore(
      UserFeatureMaskDataStoreImpl impl, Optional<UserFeatureMaskDataStore> dataStore) {
    UserFeatureMaskDataStore store = DataStoreModule.Companion.provideUserFeatureMaskDataStore(impl, dataStore);
    h0_2.f(store);
    return store;
  }
}
