/*
 * Yields a SagasuTopContentsDataStore. Two providers give a PantrySagasuTopContentsDataStore and
 * an Optional of the interface, and DataStoreModule.INSTANCE.provideTopContentsDataStore turns the
 * pair into the returned store after a null check.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.apphome.topcontents.PantrySagasuTopContentsDataStore;
import com.torvera.android.activities.datastore.apphome.topcontents.SagasuTopContentsDataStore;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideTopContentsDataStoreFactory implements Provider {
  private final Provider<PantrySagasuTopContentsDataStore> storeProvider;

  private final Provider<Optional<SagasuTopContentsDataStore>> optionalProvider;

  public DataStoreModule_ProvideTopContentsDataStoreFactory(
      Provider<PantrySagasuTopContentsDataStore> storeProvider,
      Provider<Optional<SagasuTopContentsDataStore>> optionalProvider) {
    this.storeProvider = storeProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public SagasuTopContentsDataStore get() {
    // Both inputs are fetched fresh on every get; this class stores only the providers, never
    // their values.
    return provideTopContentsDataStore(storeProvider.get(), optionalProvider.get());
  }

  public static SagasuTopContentsDataStore provideTopContentsDataStore(PantrySagasuTopContentsDataStore store,
      Optional<SagasuTopContentsDataStore> optional) {
    SagasuTopContentsDataStore dataStore = DataStoreModule.INSTANCE.provideTopContentsDataStore(store, optional);
    // A null from the module is turned into a NullPointerException with this message rather than
    // returned.
    Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
    return dataStore;
  }
}
