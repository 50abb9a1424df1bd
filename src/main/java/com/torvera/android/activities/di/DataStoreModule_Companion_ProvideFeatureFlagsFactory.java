package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStore;
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStoreImpl;

import dagger.internal.Preconditions;

import java.util.Optional;



public final class DataStoreModule_Companion_ProvideFeatureFlagsFactory {
  /**
   * The companion provider decides whether impl or the Optional dataStore wins. The chosen store
   * goes through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static FeatureFlagsDataStore provideFeatureFlags(FeatureFlagsDataStoreImpl impl,
      Optional<FeatureFlagsDataStore> dataStore) {
    FeatureFlagsDataStore store = DataStoreModule.Companion.provideFeatureFlags(impl, dataStore);
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
