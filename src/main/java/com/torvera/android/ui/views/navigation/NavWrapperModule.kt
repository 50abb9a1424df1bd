/*
 * A Koin module. single entries are made once and shared, factory entries are made anew on every
 * request, and viewModel entries are kept per ViewModel owner. Entries with a parameter lambda
 * need those values from the caller through parametersOf, matched by type and position. get()
 * resolves any other dependency from the loaded modules.
 */
package com.torvera.android.ui.views.navigation

import analytics.MediaChooserAnalytics
import analytics.MediaChooserAnalyticsParams
import androidx.fragment.app.Fragment
import com.torvera.android.entity.MediaChooserHostMode
import com.torvera.android.cooksnaps.list.SharedViewModel
import com.torvera.android.ui.views.latestcooksnaps.LatestCooksnapViewHolder
import com.torvera.android.ui.views.latestcooksnaps.ViewAllLatestCooksnapsViewModel
import com.torvera.android.ui.views.media.editor.ImageEditorViewModel
import mediachooser.MediaChooserHostViewModel
import settings.AppSettingsLauncher
import com.torvera.android.ui.views.media.viewer.MediaViewerViewModel
import com.torvera.android.ui.views.media.viewer.videoviewer.VideoViewModel
import logging.Logger
import mediaviewer.VideoViewerViewModel
import preview.CameraPreviewViewModel
import settings.VideoSettings
import videoplayer.UrlResolver
import imagepreview.SelectedImagePreviewViewModel
import loginwallui.LoginWallViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import providers.ConnectivityChecker
import providers.NavigatorProvider
import search.SearchRouter
import shop.ShopRouter
import timer.CookingTimerRouter
import viewmodel.NavigationViewModel

/** The Koin definitions that NavWrapperActivity and the screens of its graph ask for. */
val navWrapperModule = module {
    // Declared as a factory, so every lookup gets its own instance.
    factory { NavigationViewModel() }
    single { ConnectivityChecker() }
    single { NavigatorProvider() }
    single { SearchRouter() }
    single { ShopRouter() }
    single { CookingTimerRouter() }
    viewModel { LoginWallViewModel(get()) }
    viewModel { MediaViewerViewModel() }
    viewModel { SelectedImagePreviewViewModel(get(), androidContext()) }
    viewModel { ImageEditorViewModel(androidContext()) }
    viewModel { CameraPreviewViewModel() }
    single { Logger() }
    // The viewer's arguments are used only when the view model is first created. A later request
    // from the same owner returns the existing one.
    viewModel { (args: VideoViewerViewModel) -> VideoViewModel(args) }
    single { VideoSettings() }
    single { UrlResolver(androidContext()) }
    viewModel { (hostMode: MediaChooserHostMode) -> MediaChooserHostViewModel(hostMode) }
    // Takes three caller-supplied values in this order: the fragment, the host's view model and
    // the analytics params.
    factory { (fragment: Fragment, viewModel: MediaChooserHostViewModel, params: MediaChooserAnalyticsParams) -> MediaChooserAnalytics(fragment, viewModel, params) }
    single { AppSettingsLauncher() }

    // The latest cooksnaps page
    viewModel { (args: SharedViewModel) -> ViewAllLatestCooksnapsViewModel(args, get()) }
    // A factory, so each call gets a new row factory. Its rows send taps to whichever view model
    // is passed in here.
    factory { (viewModel: ViewAllLatestCooksnapsViewModel) -> LatestCooksnapViewHolder.Factory(viewModel) }
}
