/*
 * Provides CallForRecipesStartupDialogDataStore. It hands the SharedPreferences-backed store
 * together with an Optional of the interface to DataStoreModule.INSTANCE and returns what that
 * method gives back.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.callforrecipesstartupdialog.CallForRecipesStartupDialogDataStore;
import com.torvera.android.activities.datastore.callforrecipesstartupdialog.SharedPreferencesCallForRecipesStartupDialogDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCallForRecipesStartupDialogDataStoreFactory implements Provider {
  public static CallForRecipesStartupDialogDataStore provideCallForRecipesStartupDialogDataStore(
      SharedPreferencesCallForRecipesStartupDialogDataStore store,
      Optional<CallForRecipesStartupDialogDataStore> optional) {
    CallForRecipesStartupDialogDataStore provided = DataStoreModule.INSTANCE.provideCallForRecipesStartupDialogDataStore(store, optional);
    // Runs i0_2.d on the module's result before returning it, so whatever that call does happens
    // before the caller receives the store.
    i0_2.d(provided);
    return provided;
  }
}
