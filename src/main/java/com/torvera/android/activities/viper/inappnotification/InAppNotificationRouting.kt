/*
 * Maps each routing request to a destination and hands it to NavigationController. In-app screens
 * are built by AppDestinationFactory, and the external browser destination comes from
 * OutgoingDestinations.
 */
package com.torvera.android.activities.viper.inappnotification

import android.content.ActivityNotFoundException
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.OutgoingDestinations
import com.torvera.android.activities.ui.navigation.entity.HotRecipeTab
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.viper.inappnotification.InAppNotificationContract.Routing
import timber.log.Timber

class InAppNotificationRouting(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory
) : Routing {

    override fun navigateExternalBrowser(url: String) {
        val destination = OutgoingDestinations.openBrowser(url)
        // Only browser navigation catches ActivityNotFoundException, for example when no installed
        // app can open the URL. The failure is logged and nothing else happens, while the other
        // navigations let exceptions propagate.
        try {
            navigationController.navigate(destination)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
        }
    }

    override fun navigateWebView(url: String) {
        val destination = appDestinationFactory.createWebViewFragment(url)
        navigationController.navigate(destination)
    }

    override fun navigateKitchenView(id: UserId) {
        val fragmentDestination = appDestinationFactory.createKitchenFragment(id)
        navigationController.navigate(fragmentDestination)
    }

    override fun navigateHotRecipeView() {
        // The hot recipe container always opens on the HOT_RECIPE10 tab.
        val fragmentDestination = appDestinationFactory.createHotRecipeContainerFragment(HotRecipeTab.HOT_RECIPE10)
        navigationController.navigate(fragmentDestination)
    }

    override fun navigateAcceptedFeedbackView() {
        // This destination takes no arguments, so it does not depend on which notification was
        // tapped.
        val fragmentDestination = appDestinationFactory.createReceivedTsukureposListFragment()
        navigationController.navigate(fragmentDestination)
    }
}
