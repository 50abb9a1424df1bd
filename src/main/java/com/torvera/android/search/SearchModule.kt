package com.torvera.android.search

import com.torvera.android.activities.DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.TorveraApplication
import com.torvera.android.activities.datastore.searchhistory.RoomSearchHistoryDataStore
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase
import com.torvera.android.activities.datastore.recentrecipe.PantryRecentRecipeDataStore
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipePaging
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeViewModel
import com.torvera.android.search.filterhistory.SearchFilterHistoryViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The Koin definitions of the search screens: the latest recipes come through the app's own REST client, the search
 * history from the app's one search history database.
 */
val searchModule = module {
    viewModel {
        val application = androidApplication() as TorveraApplication
        RecentRecipeViewModel(RecentRecipePaging(PantryRecentRecipeDataStore(application.pantryApiClient)))
    }
    viewModel {
        val component = (androidApplication() as ProductionTorveraApplication).generatedComponent() as SingletonCImpl
        val database = SingletonCImpl.accessSearchHistoryDatabaseProvider(component).get() as SearchHistoryDatabase
        SearchFilterHistoryViewModel(RoomSearchHistoryDataStore(database))
    }
}
