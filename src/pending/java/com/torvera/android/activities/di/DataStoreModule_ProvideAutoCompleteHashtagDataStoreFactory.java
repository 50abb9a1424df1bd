/*
 * Gives the AutoCompleteHashtagDataStore binding. It forwards the Pantry-backed store and an
 * Optional of the interface to DataStoreModule.INSTANCE, and the module's return value is the
 * result.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.autocompletehashtag.AutoCompleteHashtagDataStore;
import com.torvera.android.activities.datastore.autocompletehashtag.PantryAutoCompleteHashtagDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideAutoCompleteHashtagDataStoreFactory implements Provider {
  public static AutoCompleteHashtagDataStore provideAutoCompleteHashtagDataStore(
      PantryAutoCompleteHashtagDataStore store,
      Optional<AutoCompleteHashtagDataStore> optional) {
    AutoCompleteHashtagDataStore provided = DataStoreModule.INSTANCE.provideAutoCompleteHashtagDataStore(store, optional);
    // The value handed back is the one the module returned, after it has gone through i0_2.d.
    i0_2.d(provided);
    return provided;
  }
}
