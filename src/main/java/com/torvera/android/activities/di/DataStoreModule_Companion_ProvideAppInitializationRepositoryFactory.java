package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepositoryImpl;

import dagger.internal.Preconditions;

import java.util.Optional;



public final class DataStoreModule_Companion_ProvideAppInitializationRepositoryFactory {
  /**
   * DataStoreModule.Companion decides whether impl or the Optional dataStore is used. This method
   * only forwards both and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static AppInitializationRepository provideAppInitializationRepository(
      AppInitializationRepositoryImpl impl,
      Optional<AppInitializationRepository> dataStore) {
    AppInitializationRepository repository = DataStoreModule.Companion.provideAppInitializationRepository(impl, dataStore);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
