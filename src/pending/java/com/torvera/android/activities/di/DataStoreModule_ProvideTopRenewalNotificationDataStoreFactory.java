/*
 * Supplies a TopRenewalNotificationDataStore by passing the SharedPreferences-backed
 * implementation and an optional TopRenewalNotificationDataStore to DataStoreModule.INSTANCE, then
 * checking the result with Preconditions.checkNotNullFromProvides. Unlike the clip factories, this
 * class does not implement Provider.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.apphome.SharedPreferenceTopRenewalNotificationDataStoreImpl;
import com.torvera.android.activities.datastore.apphome.TopRenewalNotificationDataStore;

import java.util.Optional;

import lf.Preconditions;

public final class DataStoreModule_ProvideTopRenewalNotificationDataStoreFactory {
  public static TopRenewalNotificationDataStore provideTopRenewalNotificationDataStore(
      SharedPreferenceTopRenewalNotificationDataStoreImpl dataStore,
      Optional<TopRenewalNotificationDataStore> optional) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideTopRenewalNotificationDataStore(dataStore, optional));
  }
}
