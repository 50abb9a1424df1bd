/*
 * Provides the SplashScreenEventsDataStore binding. It feeds a
 * HardCodedSplashScreenEventsDataStore and an Optional of the interface into
 * DataStoreModule.INSTANCE and returns whatever that call gives back.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.splashscreen.HardCodedSplashScreenEventsDataStore;
import com.torvera.android.activities.datastore.splashscreen.SplashScreenEventsDataStore;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideSplashScreenEventsDataStoreFactory implements Provider {
  private final Provider<HardCodedSplashScreenEventsDataStore> storeProvider;

  /**
   * Holds the Optional input. Whether it is empty or present matters only inside the module
   * method; this class passes it through unchanged.
   */
  private final Provider<Optional<SplashScreenEventsDataStore>> optionalProvider;

  public DataStoreModule_ProvideSplashScreenEventsDataStoreFactory(
      Provider<HardCodedSplashScreenEventsDataStore> storeProvider,
      Provider<Optional<SplashScreenEventsDataStore>> optionalProvider) {
    this.storeProvider = storeProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public SplashScreenEventsDataStore get() {
    return provideSplashScreenEventsDataStore(storeProvider.get(), optionalProvider.get());
  }

  public static SplashScreenEventsDataStore provideSplashScreenEventsDataStore(HardCodedSplashScreenEventsDataStore store,
      Optional<SplashScreenEventsDataStore> optional) {
    SplashScreenEventsDataStore dataStore = DataStoreModule.INSTANCE.provideSplashScreenEventsDataStore(store, optional);
    // Enforces the non-null contract: if the module returns null, the lookup fails at this point
    // with a NullPointerException and this message.
    Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
    return dataStore;
  }
}
