/*
 * Provides ApplicationVariableDataStore. The Torvera-specific store and an Optional of the
 * interface are passed to DataStoreModule.INSTANCE, which decides the returned instance.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.application.ApplicationVariableDataStore;
import com.torvera.android.activities.datastore.application.TorveraApplicationVariableDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideApplicationVariableDataStoreFactory implements Provider {
  public static ApplicationVariableDataStore provideApplicationVariableDataStore(
      TorveraApplicationVariableDataStore store,
      Optional<ApplicationVariableDataStore> optional) {
    ApplicationVariableDataStore provided = DataStoreModule.INSTANCE.provideApplicationVariableDataStore(store, optional);
    // Passed to i0_2.d, then returned without being replaced, so the caller gets the module's
    // exact object.
    i0_2.d(provided);
    return provided;
  }
}
