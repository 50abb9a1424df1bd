/*
 * Supplies the Tier2RecipeDataStore by combining a PantryTier2RecipeDataStore and an Optional
 * Tier2RecipeDataStore, both taken from injected providers, through DataStoreModule.INSTANCE. get
 * gathers the inputs and the static method returns the module's checked result.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.tier2recipes.PantryTier2RecipeDataStore;
import com.torvera.android.activities.datastore.tier2recipes.Tier2RecipeDataStore;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideTier2RecipeDataStoreFactory implements Provider {
  private final Provider<PantryTier2RecipeDataStore> storeProvider;

  private final Provider<Optional<Tier2RecipeDataStore>> optionalProvider;

  public DataStoreModule_ProvideTier2RecipeDataStoreFactory(
      Provider<PantryTier2RecipeDataStore> storeProvider,
      Provider<Optional<Tier2RecipeDataStore>> optionalProvider) {
    this.storeProvider = storeProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public Tier2RecipeDataStore get() {
    return provideTier2RecipeDataStore(storeProvider.get(), optionalProvider.get());
  }

  /**
   * Callable without a factory instance when both values are at hand. The choice between the
   * Pantry store and the Optional is left to the module, and a null answer ends in a
   * NullPointerException.
   */
  public static Tier2RecipeDataStore provideTier2RecipeDataStore(PantryTier2RecipeDataStore store,
      Optional<Tier2RecipeDataStore> optional) {
    Tier2RecipeDataStore dataStore = DataStoreModule.INSTANCE.provideTier2RecipeDataStore(store, optional);
    Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
    return dataStore;
  }
}
