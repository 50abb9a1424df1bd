/*
 * Creates a TrendContentsDataStore by passing a PantryTrendContentsDataStore and an Optional
 * TrendContentsDataStore, both read from providers at call time, to DataStoreModule.INSTANCE, and
 * returns that result after making sure it is not null.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.apphome.trendcontents.PantryTrendContentsDataStore;
import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContentsDataStore;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideTrendContentsDataStoreFactory implements Provider {
  private final Provider<PantryTrendContentsDataStore> storeProvider;

  private final Provider<Optional<TrendContentsDataStore>> optionalProvider;

  public DataStoreModule_ProvideTrendContentsDataStoreFactory(
      Provider<PantryTrendContentsDataStore> storeProvider,
      Provider<Optional<TrendContentsDataStore>> optionalProvider) {
    this.storeProvider = storeProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public TrendContentsDataStore get() {
    // The store provider is read before the Optional provider on every call, so any side effects
    // of those lookups happen in that order.
    return provideTrendContentsDataStore(storeProvider.get(), optionalProvider.get());
  }

  public static TrendContentsDataStore provideTrendContentsDataStore(PantryTrendContentsDataStore store,
      Optional<TrendContentsDataStore> optional) {
    TrendContentsDataStore dataStore = DataStoreModule.INSTANCE.provideTrendContentsDataStore(store, optional);
    // Stops a null module result here with a NullPointerException, so the store given to callers
    // is never null.
    Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
    return dataStore;
  }
}
