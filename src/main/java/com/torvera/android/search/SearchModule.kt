package com.torvera.android.search

import com.torvera.android.activities.TorveraApplication
import com.torvera.android.activities.datastore.recentrecipe.PantryRecentRecipeDataStore
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipePaging
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The Koin definitions of the search screens: the latest recipes come through the app's own REST client. */
val searchModule = module {
    viewModel {
        val application = androidApplication() as TorveraApplication
        RecentRecipeViewModel(RecentRecipePaging(PantryRecentRecipeDataStore(application.pantryApiClient)))
    }
}
