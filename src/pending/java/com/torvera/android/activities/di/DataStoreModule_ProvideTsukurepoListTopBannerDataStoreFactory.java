/*
 * Provides a TsukurepoListTopBannerDataStore. On each get it reads a
 * PantryTsukurepoListTopBannerDataStore and an Optional of the interface from its providers, and
 * the static method forwards both to DataStoreModule.INSTANCE and returns the non-null result.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.tsukurepolisttopbanner.PantryTsukurepoListTopBannerDataStore;
import com.torvera.android.activities.datastore.tsukurepolisttopbanner.TsukurepoListTopBannerDataStore;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideTsukurepoListTopBannerDataStoreFactory implements Provider {
  private final Provider<PantryTsukurepoListTopBannerDataStore> storeProvider;

  private final Provider<Optional<TsukurepoListTopBannerDataStore>> optionalProvider;

  public DataStoreModule_ProvideTsukurepoListTopBannerDataStoreFactory(
      Provider<PantryTsukurepoListTopBannerDataStore> storeProvider,
      Provider<Optional<TsukurepoListTopBannerDataStore>> optionalProvider) {
    this.storeProvider = storeProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public TsukurepoListTopBannerDataStore get() {
    // Nothing is memoized: two calls to get mean two lookups on each provider, with the concrete
    // store always fetched first.
    return provideTsukurepoListTopBannerDataStore(storeProvider.get(), optionalProvider.get());
  }

  public static TsukurepoListTopBannerDataStore provideTsukurepoListTopBannerDataStore(
      PantryTsukurepoListTopBannerDataStore store, Optional<TsukurepoListTopBannerDataStore> optional) {
    TsukurepoListTopBannerDataStore dataStore = DataStoreModule.INSTANCE.provideTsukurepoListTopBannerDataStore(store, optional);
    // Turns a null module result into a NullPointerException carrying this message, keeping the
    // provider's return value non-null.
    Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
    return dataStore;
  }
}
