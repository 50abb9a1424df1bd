/*
 * Supplies the VisitedHistoryDataStore binding from a PantryVisitedHistoryDataStore default and an
 * Optional alternative. Each is taken from its provider when get() is called and forwarded by
 * provideVisitedHistoryDataStore to DataStoreModule.INSTANCE.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.visitedhistory.PantryVisitedHistoryDataStore;
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideVisitedHistoryDataStoreFactory implements Provider<VisitedHistoryDataStore> {
  private final Provider<PantryVisitedHistoryDataStore> default_Provider;

  /**
   * An empty Optional from this provider is still passed on unchanged; how it is handled is left
   * to DataStoreModule.
   */
  private final Provider<Optional<VisitedHistoryDataStore>> abtestProvider;

  public DataStoreModule_ProvideVisitedHistoryDataStoreFactory(
      Provider<PantryVisitedHistoryDataStore> default_Provider,
      Provider<Optional<VisitedHistoryDataStore>> abtestProvider) {
    this.default_Provider = default_Provider;
    this.abtestProvider = abtestProvider;
  }

  @Override
  public VisitedHistoryDataStore get() {
    return provideVisitedHistoryDataStore(default_Provider.get(), abtestProvider.get());
  }
  /**
   * Both the default store and the optional abtest binding go to DataStoreModule, which returns
   * the store used for this binding.
   */
  public static VisitedHistoryDataStore provideVisitedHistoryDataStore(
      PantryVisitedHistoryDataStore default_, Optional<VisitedHistoryDataStore> abtest) {
    VisitedHistoryDataStore store = DataStoreModule.INSTANCE.provideVisitedHistoryDataStore(default_, abtest);
    // The store is passed to i0_2.d before being returned, and get() returns exactly this value.
    i0_2.d(store);
    return store;
  }
}
