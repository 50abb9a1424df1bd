package com.torvera.android.activities.di;

import android.content.Context;

import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase;

import i2.h0_2;

import xi.c_2;

public final class DataStoreModule_Companion_ProvideSearchHistoryDatabaseFactory implements c_2 {
  /**
   * Builds nothing itself. The database comes from DataStoreModule.Companion, using only the given
   * Context.
   */
  public static SearchHistoryDatabase provideSearchHistoryDatabase(Context context) {
    SearchHistoryDatabase database = DataStoreModule.Companion.provideSearchHistoryDatabase(context);
    h0_2.f(database);
    return database;
  }
}
