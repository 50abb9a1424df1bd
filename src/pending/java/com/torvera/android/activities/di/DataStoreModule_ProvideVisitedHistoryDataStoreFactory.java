package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.visitedhistory.PantryVisitedHistoryDataStore;
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideVisitedHistoryDataStoreFactory implements Provider<VisitedHistoryDataStore> {
  /**
   * Both the default store and the optional abtest binding go to DataStoreModule, which returns
   * the store used for this binding.
   */
  public static VisitedHistoryDataStore provideVisitedHistoryDataStore(
      PantryVisitedHistoryDataStore default_, Optional<VisitedHistoryDataStore> abtest) {
    VisitedHistoryDataStore store = DataStoreModule.INSTANCE.provideVisitedHistoryDataStore(default_, abtest);
    i0_2.d(store);
    return store;
  }
}
