/*
 * Static provider for the HashtagRecipesSearchDataStore binding. It passes the aggregated store
 * and an Optional of the interface to DataStoreModule.INSTANCE, and the module's return value
 * becomes the result.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.recipessearch.AggregatedHashtagRecipesSearchDataStore;
import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore;

import java.util.Optional;

public final class DataStoreModule_ProvideAggregatedRecipesSearchDataStoreFactory {
  public static HashtagRecipesSearchDataStore provideAggregatedRecipesSearchDataStore(
      AggregatedHashtagRecipesSearchDataStore store, Optional<HashtagRecipesSearchDataStore> optional) {
    HashtagRecipesSearchDataStore provided = DataStoreModule.INSTANCE.provideAggregatedRecipesSearchDataStore(store, optional);
    // The value goes through i0_2.d, and then the same reference is returned.
    i0_2.d(provided);
    return provided;
  }
}
