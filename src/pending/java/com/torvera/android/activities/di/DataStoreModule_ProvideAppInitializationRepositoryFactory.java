/*
 * Builds the AppInitializationRepository binding. AppInitializationRepositoryImpl and an Optional
 * repository are forwarded to DataStoreModule.INSTANCE, whose answer is returned.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepositoryImpl;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideAppInitializationRepositoryFactory implements Provider {
  public static AppInitializationRepository provideAppInitializationRepository(AppInitializationRepositoryImpl impl,
      Optional<AppInitializationRepository> optional) {
    AppInitializationRepository repository = DataStoreModule.INSTANCE.provideAppInitializationRepository(impl, optional);
    // This step runs before the return, so callers get the module's object only after i0_2.d has
    // seen it.
    i0_2.d(repository);
    return repository;
  }
}
