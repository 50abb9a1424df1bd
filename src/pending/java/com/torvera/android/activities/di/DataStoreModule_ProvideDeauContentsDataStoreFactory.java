/*
 * Provides DeauContentsDataStore. It passes PantryDeauContentsDataStore and an Optional of the
 * interface on to DataStoreModule.INSTANCE.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.deaucontents.DeauContentsDataStore;
import com.torvera.android.activities.datastore.deaucontents.PantryDeauContentsDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideDeauContentsDataStoreFactory implements Provider {
  public static DeauContentsDataStore provideDeauContentsDataStore(PantryDeauContentsDataStore store,
      Optional<DeauContentsDataStore> optional) {
    DeauContentsDataStore provided = DataStoreModule.INSTANCE.provideDeauContentsDataStore(store, optional);
    // Whatever the module returns goes through i0_2.d before the return.
    i0_2.d(provided);
    return provided;
  }
}
