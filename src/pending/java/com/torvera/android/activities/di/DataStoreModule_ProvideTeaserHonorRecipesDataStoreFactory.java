/*
 * Produces a TeaserHonorRecipesDataStore on each get by reading a
 * PantryTeaserHonorRecipesDataStore and an Optional of the interface from the two providers and
 * passing them to DataStoreModule.INSTANCE. The static method holds the delegation and the null
 * check.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.teaserhonorrecipes.PantryTeaserHonorRecipesDataStore;
import com.torvera.android.activities.datastore.teaserhonorrecipes.TeaserHonorRecipesDataStore;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideTeaserHonorRecipesDataStoreFactory implements Provider {
  private final Provider<PantryTeaserHonorRecipesDataStore> storeProvider;

  private final Provider<Optional<TeaserHonorRecipesDataStore>> optionalProvider;

  public DataStoreModule_ProvideTeaserHonorRecipesDataStoreFactory(
      Provider<PantryTeaserHonorRecipesDataStore> storeProvider,
      Provider<Optional<TeaserHonorRecipesDataStore>> optionalProvider) {
    this.storeProvider = storeProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public TeaserHonorRecipesDataStore get() {
    // Each call resolves both providers again, the concrete store before the Optional, and builds
    // nothing itself.
    return provideTeaserHonorRecipesDataStore(storeProvider.get(), optionalProvider.get());
  }

  public static TeaserHonorRecipesDataStore provideTeaserHonorRecipesDataStore(
      PantryTeaserHonorRecipesDataStore store, Optional<TeaserHonorRecipesDataStore> optional) {
    TeaserHonorRecipesDataStore dataStore = DataStoreModule.INSTANCE.provideTeaserHonorRecipesDataStore(store, optional);
    // Rejects a null result from the module with a NullPointerException, so every caller of get
    // receives a non-null store.
    Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
    return dataStore;
  }
}
