package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepositoryImpl;

import i2.h0_2;

import java.util.Optional;

import xi.c_2;

public final class DataStoreModule_Companion_ProvideAppInitializationRepositoryFactory implements c_2 {
  /**
   * DataStoreModule.Companion decides whether impl or the Optional dataStore is used. This method
   * only forwards both and passes the result through h0_2.f.
   */
  public static AppInitializationRepository provideAppInitializationRepository(
      AppInitializationRepositoryImpl impl,
      Optional<AppInitializationRepository> dataStore) {
    AppInitializationRepository repository = DataStoreModule.Companion.provideAppInitializationRepository(impl, dataStore);
    h0_2.f(repository);
    return repository;
  }
}
