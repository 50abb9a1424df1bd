/*
 * Supplies a ClipRepository by passing ClipRepositoryImpl and an optional ClipRepository to
 * DataStoreModule.INSTANCE. The result goes through Preconditions.checkNotNullFromProvides before
 * it is returned.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.clip.ClipRepository;
import com.torvera.android.activities.datastore.clip.ClipRepositoryImpl;

import java.util.Optional;

import javax.inject.Provider;

import lf.Preconditions;

public final class DataStoreModule_ProvideClipRepositoryFactory implements Provider {
  public static ClipRepository provideClipRepository(ClipRepositoryImpl repository,
      Optional<ClipRepository> optional) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideClipRepository(repository, optional));
  }
}
