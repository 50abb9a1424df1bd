/*
 * Supplies a ClipLocalDataStore by passing the SharedPreferences-backed store and an optional
 * ClipLocalDataStore to DataStoreModule.INSTANCE. The result goes through
 * Preconditions.checkNotNullFromProvides before it is returned.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.clip.ClipLocalDataStore;
import com.torvera.android.activities.datastore.clip.SharedPreferenceClipLocalDataStore;

import java.util.Optional;

import javax.inject.Provider;

import lf.Preconditions;

public final class DataStoreModule_ProvideClipLocalDataStoreFactory implements Provider {
  public static ClipLocalDataStore provideClipLocalDataStore(SharedPreferenceClipLocalDataStore dataStore,
      Optional<ClipLocalDataStore> optional) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideClipLocalDataStore(dataStore, optional));
  }
}
