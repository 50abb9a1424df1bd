/*
 * Produces the AlbumsRepository by passing AlbumsRepositoryImpl and an Optional repository to
 * DataStoreModule.INSTANCE and using its return value.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.albums.AlbumsRepository;
import com.torvera.android.activities.datastore.albums.AlbumsRepositoryImpl;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideAlbumsRepositoryFactory implements Provider {
  public static AlbumsRepository provideAlbumsRepository(AlbumsRepositoryImpl impl,
      Optional<AlbumsRepository> optional) {
    AlbumsRepository repository = DataStoreModule.INSTANCE.provideAlbumsRepository(impl, optional);
    // The repository passes through i0_2.d before it reaches the caller.
    i0_2.d(repository);
    return repository;
  }
}
