/*
 * Builds the SearchHistoryDatabase through DataStoreModule.Companion from the given Context, and
 * passes it to the graph only after Preconditions.checkNotNullFromProvides rejects a null result.
 */
package com.torvera.android.activities.di;

import android.content.Context;

import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase;

import dagger.internal.Preconditions;



public final class DataStoreModule_Companion_ProvideSearchHistoryDatabaseFactory {
  public static SearchHistoryDatabase provideSearchHistoryDatabase(Context context) {
    SearchHistoryDatabase database = DataStoreModule.Companion.provideSearchHistoryDatabase(context);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
