package com.torvera.android.onboarding

import analytics.Analytics
import android.content.Context
import com.torvera.android.onboarding.onboarding.regionselection.RegionSelectionViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The Koin definitions of the region selection; the chosen region is kept in the preferences `region_selection`. */
val regionSelectionModule = module {
    single { Analytics() }
    viewModel { (localeTag: String?) ->
        RegionSelectionViewModel(localeTag, androidContext().getSharedPreferences("region_selection", Context.MODE_PRIVATE))
    }
}
