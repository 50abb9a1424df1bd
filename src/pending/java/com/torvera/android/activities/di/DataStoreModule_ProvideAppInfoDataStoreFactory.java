/*
 * Supplies AppInfoDataStore from the shared-preference store and an Optional of the interface,
 * both delegated to DataStoreModule.INSTANCE.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.appinfo.AppInfoDataStore;
import com.torvera.android.activities.datastore.appinfo.SharedPreferenceAppInfoDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideAppInfoDataStoreFactory implements Provider {
  public static AppInfoDataStore provideAppInfoDataStore(SharedPreferenceAppInfoDataStore store,
      Optional<AppInfoDataStore> optional) {
    AppInfoDataStore provided = DataStoreModule.INSTANCE.provideAppInfoDataStore(store, optional);
    // The delegated result is given to i0_2.d and then returned as is.
    i0_2.d(provided);
    return provided;
  }
}
