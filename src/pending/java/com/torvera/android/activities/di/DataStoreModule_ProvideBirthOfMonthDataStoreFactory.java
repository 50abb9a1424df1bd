/*
 * Supplies BirthOfMonthDataStore. It delegates the shared-preference store and an Optional of the
 * interface to DataStoreModule.INSTANCE.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.birthofmonth.BirthOfMonthDataStore;
import com.torvera.android.activities.datastore.birthofmonth.SharedPreferenceBirthOfMonthDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideBirthOfMonthDataStoreFactory implements Provider {
  public static BirthOfMonthDataStore provideBirthOfMonthDataStore(SharedPreferenceBirthOfMonthDataStore store,
      Optional<BirthOfMonthDataStore> optional) {
    BirthOfMonthDataStore provided = DataStoreModule.INSTANCE.provideBirthOfMonthDataStore(store, optional);
    // The module's choice is checked by passing it to i0_2.d, and then the same reference is
    // returned.
    i0_2.d(provided);
    return provided;
  }
}
