package com.torvera.android.recipe

import androidx.fragment.app.Fragment
import api.RecipeLinkingApi
import linking.RecipeLinkingHostViewModel
import linking.RecipeLinkingViewModel
import linking.TipLinkingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import tips.TipsPagingViewModel

/** The Koin definitions of the recipe screens, over the REST API of the user module's Retrofit. */
val recipeModule = module {
    single { get<Retrofit>().create<RecipeLinkingApi>() }
    viewModel { RecipeLinkingHostViewModel() }
    viewModel { RecipeLinkingViewModel(get()) }
    viewModel { TipLinkingViewModel(get()) }
    // The tip list of the page that asks for it, whose taps go to that page's view model.
    factory { (fragment: Fragment) -> TipsPagingViewModel(fragment.getViewModel()) }
}
