/*
 * Supplies the VideoPlayCountsDataStore binding. get() resolves a PantryVideoPlayCountsDataStore
 * and an Optional<VideoPlayCountsDataStore> from the two providers and passes them to the static
 * provideVideoPlayCountsDataStore, which defers to DataStoreModule.INSTANCE. The static method
 * takes ready values, so it can be called without a factory instance or providers.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.videoplaycounts.PantryVideoPlayCountsDataStore;
import com.torvera.android.activities.datastore.videoplaycounts.VideoPlayCountsDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideVideoPlayCountsDataStoreFactory implements Provider<VideoPlayCountsDataStore> {
  private final Provider<PantryVideoPlayCountsDataStore> defaultProvider;
  private final Provider<Optional<VideoPlayCountsDataStore>> abtestProvider;

  public DataStoreModule_ProvideVideoPlayCountsDataStoreFactory(
      Provider<PantryVideoPlayCountsDataStore> defaultProvider,
      Provider<Optional<VideoPlayCountsDataStore>> abtestProvider) {
    this.defaultProvider = defaultProvider;
    this.abtestProvider = abtestProvider;
  }

  @Override
  public VideoPlayCountsDataStore get() {
    // The default is resolved before abtest, since Java evaluates arguments left to right, and
    // both are resolved before the module sees either.
    return provideVideoPlayCountsDataStore(defaultProvider.get(), abtestProvider.get());
  }
  /**
   * DataStoreModule chooses between the default store and the optional abtest binding; this method
   * forwards both and returns the choice.
   */
  public static VideoPlayCountsDataStore provideVideoPlayCountsDataStore(
      PantryVideoPlayCountsDataStore default_, Optional<VideoPlayCountsDataStore> abtest) {
    VideoPlayCountsDataStore store = DataStoreModule.INSTANCE.provideVideoPlayCountsDataStore(default_, abtest);
    i0_2.d(store);
    return store;
  }
}
