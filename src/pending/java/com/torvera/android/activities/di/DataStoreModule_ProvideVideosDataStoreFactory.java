/*
 * Supplies the VideosDataStore binding by passing the Pantry default and the optional abtest store
 * to DataStoreModule.INSTANCE, then hands the result to i0_2.d before returning it.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.videos.PantryVideosDataStore;
import com.torvera.android.activities.datastore.videos.VideosDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideVideosDataStoreFactory implements Provider<VideosDataStore> {
  public static VideosDataStore provideVideosDataStore(PantryVideosDataStore default_,
      Optional<VideosDataStore> abtest) {
    VideosDataStore store = DataStoreModule.INSTANCE.provideVideosDataStore(default_, abtest);
    i0_2.d(store);
    return store;
  }
}
