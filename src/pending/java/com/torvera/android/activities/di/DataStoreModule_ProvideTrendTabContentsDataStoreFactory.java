/*
 * Hands out the TrendTabContentsDataStore. A HardCodedTrendTabContentsDataStore and an Optional of
 * the interface come from the two providers, and DataStoreModule.INSTANCE decides which store is
 * returned.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.trendtabcontents.HardCodedTrendTabContentsDataStore;
import com.torvera.android.activities.datastore.trendtabcontents.TrendTabContentsDataStore;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideTrendTabContentsDataStoreFactory implements Provider {
  private final Provider<HardCodedTrendTabContentsDataStore> storeProvider;

  /**
   * Optional wrapper of the interface type; this class never inspects it, and only the module
   * method reads whether it holds a value.
   */
  private final Provider<Optional<TrendTabContentsDataStore>> optionalProvider;

  public DataStoreModule_ProvideTrendTabContentsDataStoreFactory(
      Provider<HardCodedTrendTabContentsDataStore> storeProvider,
      Provider<Optional<TrendTabContentsDataStore>> optionalProvider) {
    this.storeProvider = storeProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public TrendTabContentsDataStore get() {
    return provideTrendTabContentsDataStore(storeProvider.get(), optionalProvider.get());
  }

  /**
   * Static entry point that does the real work: it delegates to the module and throws a
   * NullPointerException with the fixed message if the module yields null.
   */
  public static TrendTabContentsDataStore provideTrendTabContentsDataStore(HardCodedTrendTabContentsDataStore store,
      Optional<TrendTabContentsDataStore> optional) {
    TrendTabContentsDataStore dataStore = DataStoreModule.INSTANCE.provideTrendTabContentsDataStore(store, optional);
    Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
    return dataStore;
  }
}
