/*
 * Provides SavedRecipeDialogShowStatusDataStore under the edit-recipe provider name. The
 * shared-preference store and an Optional of that interface go to DataStoreModule.INSTANCE, which
 * returns the instance.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.editrecipe.SavedRecipeDialogShowStatusDataStore;
import com.torvera.android.activities.datastore.editrecipe.SharedPreferenceSavedRecipeDialogShowStatusDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideEditRecipeDialogShowStatusDataStoreFactory implements Provider {
  public static SavedRecipeDialogShowStatusDataStore provideEditRecipeDialogShowStatusDataStore(
      SharedPreferenceSavedRecipeDialogShowStatusDataStore store,
      Optional<SavedRecipeDialogShowStatusDataStore> optional) {
    SavedRecipeDialogShowStatusDataStore provided = DataStoreModule.INSTANCE.provideEditRecipeDialogShowStatusDataStore(store, optional);
    // Before the caller sees it, the module's value is passed through i0_2.d, and then that same
    // reference is returned.
    i0_2.d(provided);
    return provided;
  }
}
