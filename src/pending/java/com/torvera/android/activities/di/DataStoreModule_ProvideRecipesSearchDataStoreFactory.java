/*
 * Supplies a RecipesSearchDataStore by asking DataStoreModule.INSTANCE to choose it from a
 * PantryRecipesSearchDataStore and an Optional of the interface, both read from injected
 * providers.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.recipessearch.PantryRecipesSearchDataStore;
import com.torvera.android.activities.datastore.recipessearch.RecipesSearchDataStore;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideRecipesSearchDataStoreFactory implements Provider {
  private final Provider<PantryRecipesSearchDataStore> storeProvider;

  private final Provider<Optional<RecipesSearchDataStore>> optionalProvider;

  public DataStoreModule_ProvideRecipesSearchDataStoreFactory(
      Provider<PantryRecipesSearchDataStore> storeProvider,
      Provider<Optional<RecipesSearchDataStore>> optionalProvider) {
    this.storeProvider = storeProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public RecipesSearchDataStore get() {
    // Neither input is kept here: each get reads both providers anew, so whether instances are
    // reused is up to those providers.
    return provideRecipesSearchDataStore(storeProvider.get(), optionalProvider.get());
  }

  public static RecipesSearchDataStore provideRecipesSearchDataStore(PantryRecipesSearchDataStore store,
      Optional<RecipesSearchDataStore> optional) {
    RecipesSearchDataStore dataStore = DataStoreModule.INSTANCE.provideRecipesSearchDataStore(store, optional);
    // A null from the module method fails fast here with a NullPointerException carrying this
    // message, instead of reaching callers.
    Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
    return dataStore;
  }
}
