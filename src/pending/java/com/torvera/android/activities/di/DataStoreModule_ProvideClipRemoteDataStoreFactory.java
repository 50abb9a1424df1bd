/*
 * Supplies a ClipRemoteDataStore by passing the PantryClipRemoteDataStore and an optional
 * ClipRemoteDataStore to DataStoreModule.INSTANCE. The result goes through
 * Preconditions.checkNotNullFromProvides before it is returned.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.clip.ClipRemoteDataStore;
import com.torvera.android.activities.datastore.clip.PantryClipRemoteDataStore;

import java.util.Optional;

import javax.inject.Provider;

import lf.Preconditions;

public final class DataStoreModule_ProvideClipRemoteDataStoreFactory implements Provider {
  public static ClipRemoteDataStore provideClipRemoteDataStore(PantryClipRemoteDataStore dataStore,
      Optional<ClipRemoteDataStore> optional) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideClipRemoteDataStore(dataStore, optional));
  }
}
