/*
 * Yields the DeviceBannerDataStore binding. It forwards the Pantry-backed banner store and an
 * Optional of the interface to DataStoreModule.INSTANCE.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.devicebanners.DeviceBannerDataStore;
import com.torvera.android.activities.datastore.devicebanners.PantryDeviceBannerDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideDeviceBannersDataStoreFactory implements Provider {
  public static DeviceBannerDataStore provideDeviceBannersDataStore(PantryDeviceBannerDataStore store,
      Optional<DeviceBannerDataStore> optional) {
    DeviceBannerDataStore provided = DataStoreModule.INSTANCE.provideDeviceBannersDataStore(store, optional);
    // The module's result is handed to i0_2.d, then returned without change.
    i0_2.d(provided);
    return provided;
  }
}
