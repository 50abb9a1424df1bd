/*
 * Supplies the UsersPushNotificationSettingsDataStore binding by passing the Pantry default and
 * the optional abtest store to DataStoreModule.INSTANCE, then hands the result to i0_2.d before
 * returning it.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.pushnotificationsettings.PantryUsersPushNotificationSettingsDataStore;
import com.torvera.android.activities.datastore.pushnotificationsettings.UsersPushNotificationSettingsDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUsersPushNotificationSettingsDataStoreFactory implements Provider<UsersPushNotificationSettingsDataStore> {
  public static UsersPushNotificationSettingsDataStore provideUsersPushNotificationSettingsDataStore(
      PantryUsersPushNotificationSettingsDataStore default_,
      Optional<UsersPushNotificationSettingsDataStore> abtest) {
    // Which of the two stores is returned is decided inside DataStoreModule, not in this class.
    UsersPushNotificationSettingsDataStore store =
        DataStoreModule.INSTANCE.provideUsersPushNotificationSettingsDataStore(default_, abtest);
    i0_2.d(store);
    return store;
  }
}
