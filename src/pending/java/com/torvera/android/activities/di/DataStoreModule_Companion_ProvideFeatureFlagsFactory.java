package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStore;
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStoreImpl;

import i2.h0_2;

import java.util.Optional;

import xi.c_2;

public final class DataStoreModule_Companion_ProvideFeatureFlagsFactory implements c_2 {
  /**
   * The companion provider decides whether impl or the Optional dataStore wins. The chosen store
   * goes through h0_2.f before being returned.
   */
  public static FeatureFlagsDataStore provideFeatureFlags(FeatureFlagsDataStoreImpl impl,
      Optional<FeatureFlagsDataStore> dataStore) {
    FeatureFlagsDataStore store = DataStoreModule.Companion.provideFeatureFlags(impl, dataStore);
    h0_2.f(store);
    return store;
  }
}
