/*
 * Implements the screen's routing by passing each request to the navigation controller as an
 * open-browser destination. The service status URL comes from serverSettings each time
 * navigateServiceStatus is called.
 */
package com.torvera.android.activities.forceupdate

import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.OutgoingDestinations
import javax.inject.Inject

class ForceUpdateRouting @Inject constructor(
    private val serverSettings: ServerSettings,
    private val navigationController: NavigationController
) : ForceUpdateContract.Routing {
    override fun navigateLink(url: String) {
        navigationController.navigate(OutgoingDestinations.openBrowser(url))
    }

    override fun navigateServiceStatus() {
        navigationController.navigate(OutgoingDestinations.openBrowser(serverSettings.serviceStatusEndpoint))
    }
}
