/*
 * Carries out the serious-message screen's navigation: finishing closes the activity through
 * NavigationController, and a message link is opened by building a web-view fragment destination
 * for the URL and navigating to it.
 */
package com.torvera.android.activities.usersupport.viper.seriousmessage

import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class SeriousMessageRouting @Inject constructor(
        private val navigationController: NavigationController,
        private val appDestinationFactory: AppDestinationFactory) : SeriousMessageContract.Routing {

    override fun navigateFinish() {
        navigationController.finishActivity()
    }

    override fun navigateMessageLink(linkUrl: String) {
        val webViewFragmentDestination = appDestinationFactory.createWebViewFragment(linkUrl)

        navigationController.navigate(webViewFragmentDestination)
    }
}
