/*
 * Supplies the UsagePeriodDataStore binding. Each time get() runs, it takes a
 * SharedPreferenceUsagePeriodDataStore and an Optional alternative from two injected providers and
 * passes both to DataStoreModule.INSTANCE through the static provideUsagePeriodDataStore. The
 * providers are stored at construction and resolved only inside get(), so nothing is built until a
 * store is requested.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.usageperiod.SharedPreferenceUsagePeriodDataStore;
import com.torvera.android.activities.datastore.usageperiod.UsagePeriodDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUsagePeriodDataStoreFactory implements Provider<UsagePeriodDataStore> {
  private final Provider<SharedPreferenceUsagePeriodDataStore> defaultProvider;

  private final Provider<Optional<UsagePeriodDataStore>> abtestProvider;

  public DataStoreModule_ProvideUsagePeriodDataStoreFactory(
      Provider<SharedPreferenceUsagePeriodDataStore> defaultProvider,
      Provider<Optional<UsagePeriodDataStore>> abtestProvider) {
    this.defaultProvider = defaultProvider;
    this.abtestProvider = abtestProvider;
  }

  @Override
  public UsagePeriodDataStore get() {
    // Both providers are resolved on every call, the default first, whichever store
    // DataStoreModule ends up returning; this class keeps no cached result.
    return provideUsagePeriodDataStore(defaultProvider.get(), abtestProvider.get());
  }

  /**
   * The choice between default_ and the optional abtest binding is made by DataStoreModule; this
   * method only forwards both and returns its result.
   */
  public static UsagePeriodDataStore provideUsagePeriodDataStore(
      SharedPreferenceUsagePeriodDataStore default_, Optional<UsagePeriodDataStore> abtest) {
    UsagePeriodDataStore store = DataStoreModule.INSTANCE.provideUsagePeriodDataStore(default_, abtest);
    i0_2.d(store);
    return store;
  }
}
