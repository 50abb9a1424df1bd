/*
 * Factory that keeps providers for the Oshibori data store, the AncientPreferenceManager and the
 * app version, and on each get() builds a new OshiboriManager from them.
 */
package com.torvera.android.activities.utils;

import com.torvera.android.activities.datasource.oshibori.OshiboriDataStore;
import com.torvera.android.activities.infra.AppVersion;

import javax.inject.Provider;

import p1.b.b;

public final class OshiboriManager_Factory implements b {
  public final Provider<OshiboriDataStore> oshiboriDataStoreProvider;

  public final Provider<AncientPreferenceManager> ancientPreferenceManagerProvider;

  public final Provider<AppVersion> appVersionProvider;

  public OshiboriManager_Factory(
      Provider<OshiboriDataStore> oshiboriDataStoreProvider,
      Provider<AncientPreferenceManager> ancientPreferenceManagerProvider,
      Provider<AppVersion> appVersionProvider) {
    this.oshiboriDataStoreProvider = oshiboriDataStoreProvider;
    this.ancientPreferenceManagerProvider = ancientPreferenceManagerProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public Object get() {
    // Providers are resolved here, left to right, not in the constructor, so each manager reflects
    // what they yield at call time; get() returns Object, so callers cast.
    return new OshiboriManager(
        oshiboriDataStoreProvider.get(),
        ancientPreferenceManagerProvider.get(),
        appVersionProvider.get());
  }
}
