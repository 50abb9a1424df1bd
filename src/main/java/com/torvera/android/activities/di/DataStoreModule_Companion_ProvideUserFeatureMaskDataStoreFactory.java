/*
 * Supplies the UserFeatureMaskDataStore binding by forwarding the concrete impl and an Optional
 * override to DataStoreModule.Companion, whose answer is returned only if it is not null.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.userfeaturemask.UserFeatureMaskDataStore;
import com.torvera.android.activities.datastore.userfeaturemask.UserFeatureMaskDataStoreImpl;

import dagger.internal.Preconditions;

import java.util.Optional;



public final class DataStoreModule_Companion_ProvideUserFeatureMaskDataStoreFactory {
  public static UserFeatureMaskDataStore provideUserFeatureMaskDataStore(
      UserFeatureMaskDataStoreImpl impl, Optional<UserFeatureMaskDataStore> dataStore) {
    UserFeatureMaskDataStore store = DataStoreModule.Companion.provideUserFeatureMaskDataStore(impl, dataStore);
    // Throws instead of returning null, so anything injected with this store can use it without a
    // null check.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
