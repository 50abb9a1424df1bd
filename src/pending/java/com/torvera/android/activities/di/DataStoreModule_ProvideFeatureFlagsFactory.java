/*
 * Supplies FeatureFlagsDataStore by handing FeatureFlagsDataStoreImpl and an Optional of the
 * interface to DataStoreModule.INSTANCE and returning its result.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStore;
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStoreImpl;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideFeatureFlagsFactory implements Provider {
  public static FeatureFlagsDataStore provideFeatureFlags(FeatureFlagsDataStoreImpl impl,
      Optional<FeatureFlagsDataStore> optional) {
    FeatureFlagsDataStore store = DataStoreModule.INSTANCE.provideFeatureFlags(impl, optional);
    // The store passes through i0_2.d before it is returned.
    i0_2.d(store);
    return store;
  }
}
