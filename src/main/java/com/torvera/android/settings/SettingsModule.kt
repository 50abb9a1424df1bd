package com.torvera.android.settings

import android.content.Context
import api.FeedbackApi
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.themeselection.ThemeSelectionRef
import com.torvera.android.feedback.FeedbackViewModel
import com.torvera.android.settings.invitefriends.InviteFriendsViewModel
import links.UrlLauncher
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import sharing.ShareHelper
import themeselection.ThemeSelectionViewModel

/** The Koin definitions of the settings screens. */
val settingsModule = module {
    single { UrlLauncher() }
    single { get<Retrofit>().create<FeedbackApi>() }
    viewModel { FeedbackViewModel(get()) }
    viewModel { (ref: ThemeSelectionRef) ->
        ThemeSelectionViewModel(ref, androidContext().getSharedPreferences(ThemeSelectionViewModel.PREFERENCES, Context.MODE_PRIVATE))
    }
    viewModel { (findMethod: FindMethod) -> InviteFriendsViewModel(findMethod, get(), androidContext()) }
    factory { ShareHelper() }
}
