/*
 * Produces DailyRecipeRankingDataStore. The Pantry-backed ranking store and an Optional of the
 * interface are forwarded to DataStoreModule.INSTANCE, whose return becomes the binding.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.dailyreciperanking.DailyRecipeRankingDataStore;
import com.torvera.android.activities.datastore.dailyreciperanking.PantryDailyRecipeRankingDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideDailyRecipeRankingDataStoreFactory implements Provider {
  public static DailyRecipeRankingDataStore provideDailyRecipeRankingDataStore(
      PantryDailyRecipeRankingDataStore store,
      Optional<DailyRecipeRankingDataStore> optional) {
    DailyRecipeRankingDataStore provided = DataStoreModule.INSTANCE.provideDailyRecipeRankingDataStore(store, optional);
    // The returned object goes through i0_2.d and is then passed back to the caller unchanged.
    i0_2.d(provided);
    return provided;
  }
}
