/*
 * A no-argument callable that asks the view model to route to the app's Google Play page.
 */
package com.torvera.android.activities.kaimono.viper.top

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class KaimonoTopViewModelNavigateToGooglePlay(
    private val viewModel: KaimonoTopViewModel
) : () -> Unit{
    override operator fun invoke() {
        // emit can suspend, so it is launched in the view model's coroutine scope.
        viewModel.viewModelScope.launch {
            viewModel._navigateDestinationRequested.emit(
                KaimonoTopContract.ViewModel.RoutingDestination.GooglePlayTorveraAppPage
            )
        }
    }
}
