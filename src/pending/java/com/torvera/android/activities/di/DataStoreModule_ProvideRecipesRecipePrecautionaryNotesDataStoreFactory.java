/*
 * Builds a RecipesRecipePrecautionaryNotesDataStore on request by pulling a
 * PantryRecipesRecipePrecautionaryNotesDataStore and an Optional of the interface from two
 * injected providers, then handing both to DataStoreModule.INSTANCE, which returns the store to
 * use. get only gathers the inputs, and the static method does the delegation and the null check,
 * so the static method can also be called directly with values already in hand.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.recipeprecautionarynotes.PantryRecipesRecipePrecautionaryNotesDataStore;
import com.torvera.android.activities.datastore.recipeprecautionarynotes.RecipesRecipePrecautionaryNotesDataStore;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideRecipesRecipePrecautionaryNotesDataStoreFactory implements Provider {
  private final Provider<PantryRecipesRecipePrecautionaryNotesDataStore> storeProvider;

  private final Provider<Optional<RecipesRecipePrecautionaryNotesDataStore>> optionalProvider;

  public DataStoreModule_ProvideRecipesRecipePrecautionaryNotesDataStoreFactory(
      Provider<PantryRecipesRecipePrecautionaryNotesDataStore> storeProvider,
      Provider<Optional<RecipesRecipePrecautionaryNotesDataStore>> optionalProvider) {
    this.storeProvider = storeProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public RecipesRecipePrecautionaryNotesDataStore get() {
    // Both providers are queried on every call, store first, because Java evaluates arguments left
    // to right; nothing is cached in this class.
    return provideRecipesRecipePrecautionaryNotesDataStore(storeProvider.get(), optionalProvider.get());
  }

  public static RecipesRecipePrecautionaryNotesDataStore provideRecipesRecipePrecautionaryNotesDataStore(PantryRecipesRecipePrecautionaryNotesDataStore store,
      Optional<RecipesRecipePrecautionaryNotesDataStore> optional) {
    RecipesRecipePrecautionaryNotesDataStore dataStore = DataStoreModule.INSTANCE.provideRecipesRecipePrecautionaryNotesDataStore(store, optional);
    Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
    return dataStore;
  }
}
