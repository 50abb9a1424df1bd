/*
 * Declares the Koin bindings of the settings screens. single gives one shared instance, factory
 * gives a new ShareHelper on each request, and the viewModel definitions make view models for
 * their owners. ThemeSelectionViewModel and InviteFriendsViewModel each take a parameter that the
 * caller must pass when asking for them.
 */
package com.torvera.android.settings

import accountinfo.AccountInfoProvider
import accountscreen.AccountSettingViewModel
import android.content.Context
import com.torvera.android.activities.TorveraApplication
import dialogs.DialogManager
import findmethod.FindMethodNavigator
import logoutdialog.DialogHelper
import org.koin.android.ext.koin.androidApplication
import repositories.AccountRepository
import repositories.UserRepository
import settingsui.SettingsViewModel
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
    // Builds the FeedbackApi from the Retrofit instance that Koin resolves.
    single { get<Retrofit>().create<FeedbackApi>() }
    viewModel { FeedbackViewModel(get()) }
    // Opens the private SharedPreferences file named by ThemeSelectionViewModel.PREFERENCES, using
    // the application context.
    viewModel { (ref: ThemeSelectionRef) ->
        ThemeSelectionViewModel(ref, androidContext().getSharedPreferences(ThemeSelectionViewModel.PREFERENCES, Context.MODE_PRIVATE))
    }
    // The get() resolves the view model's CurrentUserRepository parameter.
    viewModel { (findMethod: FindMethod) -> InviteFriendsViewModel(findMethod, get(), androidContext()) }
    factory { ShareHelper() }
    // The settings root and the account page.
    viewModel { SettingsViewModel() }
    single { DialogHelper() }
    single { DialogManager() }
    single { FindMethodNavigator() }
    single { AccountRepository() }
    // Casts the Android application to TorveraApplication to read its server settings. This throws
    // if the application is of another class.
    single { UserRepository((androidApplication() as TorveraApplication).serverSettings) }
    single { AccountInfoProvider(get(), get()) }
    viewModel { AccountSettingViewModel(get()) }
}
