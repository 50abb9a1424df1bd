package com.torvera.android.settings

import api.FeedbackApi
import com.torvera.android.feedback.FeedbackViewModel
import com.torvera.android.entity.themeselection.ThemeSelectionRef
import links.UrlLauncher
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import themeselection.ThemeSelectionViewModel

/** The Koin definitions of the settings screens. */
val settingsModule = module {
    single { UrlLauncher() }
    single { get<Retrofit>().create<FeedbackApi>() }
    viewModel { FeedbackViewModel(get()) }
    viewModel { (ref: ThemeSelectionRef) -> ThemeSelectionViewModel(ref) }
}
