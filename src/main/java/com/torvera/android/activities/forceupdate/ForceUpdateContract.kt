/*
 * Declares what the force-update screen depends on: a view model exposing its texts as a StateFlow
 * wrapped in ScreenState, and routing for leaving to a link or the service status page.
 */
package com.torvera.android.activities.forceupdate

import com.torvera.android.activities.ui.components.widgets.ScreenState
import kotlinx.coroutines.flow.StateFlow

interface ForceUpdateContract {

    data class ScreenContent(
        val title: String,
        val description: String,
        val openPlayStoreButtonTitle: String
    )

    interface ViewModel {

        val screenContent: StateFlow<ScreenState<ScreenContent>>
    }

    interface Routing {
        fun navigateLink(url: String)
        fun navigateServiceStatus()
    }
}
