/*
 * Provides the HashtagSearchWordsDataStore binding. It forwards the aggregated search-words store
 * and an Optional of that interface to DataStoreModule.INSTANCE.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.hashtagsearchword.AggregatedHashtagSearchWordsDataStore;
import com.torvera.android.activities.datastore.hashtagsearchword.HashtagSearchWordsDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideAggregatedSearchWordsDataStoreImplFactory implements Provider {
  public static HashtagSearchWordsDataStore provideAggregatedSearchWordsDataStoreImpl(
      AggregatedHashtagSearchWordsDataStore store,
      Optional<HashtagSearchWordsDataStore> optional) {
    HashtagSearchWordsDataStore provided = DataStoreModule.INSTANCE.provideAggregatedSearchWordsDataStoreImpl(store, optional);
    // Whatever the module returns is passed to i0_2.d first, and that same object is returned to
    // the caller.
    i0_2.d(provided);
    return provided;
  }
}
