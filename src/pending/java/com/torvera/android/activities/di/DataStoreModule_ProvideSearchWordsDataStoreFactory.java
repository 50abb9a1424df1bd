/*
 * Resolves a SearchWordsDataStore. get pulls a PantrySearchWordsDataStore and an Optional
 * SearchWordsDataStore from its two providers and passes them to the static helper, which defers
 * to DataStoreModule.INSTANCE.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.searchwords.PantrySearchWordsDataStore;
import com.torvera.android.activities.datastore.searchwords.SearchWordsDataStore;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideSearchWordsDataStoreFactory implements Provider {
  private final Provider<PantrySearchWordsDataStore> storeProvider;

  private final Provider<Optional<SearchWordsDataStore>> optionalProvider;

  public DataStoreModule_ProvideSearchWordsDataStoreFactory(
      Provider<PantrySearchWordsDataStore> storeProvider,
      Provider<Optional<SearchWordsDataStore>> optionalProvider) {
    this.storeProvider = storeProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public SearchWordsDataStore get() {
    return provideSearchWordsDataStore(storeProvider.get(), optionalProvider.get());
  }

  /**
   * This method is static, so callers that already hold both values can skip the factory. The
   * module decides how the store and the Optional combine, and a null result throws a
   * NullPointerException instead of being returned.
   */
  public static SearchWordsDataStore provideSearchWordsDataStore(PantrySearchWordsDataStore store,
      Optional<SearchWordsDataStore> optional) {
    SearchWordsDataStore dataStore = DataStoreModule.INSTANCE.provideSearchWordsDataStore(store, optional);
    Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
    return dataStore;
  }
}
