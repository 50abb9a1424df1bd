/*
 * Single static helper that assigns a KitchensDataStore to a KitchenDescriptionEditActivity field,
 * replacing any previous value.
 */
package com.torvera.android.activities.viper.kitchendescriptionedit;

import com.torvera.android.activities.datastore.kitchens.KitchensDataStore;

public final class KitchenDescriptionEditActivity_MembersInjector {
  public static void injectKitchensDataStore(KitchenDescriptionEditActivity instance,
      KitchensDataStore kitchensDataStore) {
    instance.kitchensDataStore = kitchensDataStore;
  }
}
