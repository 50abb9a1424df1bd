/*
 * Turns menu navigation requests into destinations and hands each one to NavigationController.
 * Three requests open a web view fragment on a URL. The fourth opens a landing-page activity
 * intent that carries the given KombuContext. Pickup and keyword URLs are built from server
 * settings, with the id or keyword appended as a path segment. Scene URLs are used as passed in.
 */
package com.torvera.android.activities.viper.menu

import android.content.Context
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.network.web.getBuilder
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory

class MenuRouting(
    private val context: Context,
    private val navigationController: NavigationController,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory
) : MenuContract.Routing {
    override fun navigatePickupMenu(menuId: Long) {
        // For example, menuId 42 gives the USER_KONDATE base with 42 appended as the last path
        // segment.
        val menuUrl = serverSettings.getBuilder(TorveraUrlConstants.USER_KONDATE)
            .appendPath(menuId.toString())
            .toString()

        navigationController.navigate(
            appDestinationFactory.createWebViewFragment(menuUrl)
        )
    }

    override fun navigateAds(kombuContext: KombuLogger.KombuContext) {
        navigationController.navigate(
            appDestinationFactory.createDefaultPsLandingPageActivityIntent(context, kombuContext)
        )
    }

    override fun navigateMenuFromKeyword(keyword: String) {
        // The keyword goes into the path rather than a query parameter.
        val menuUrl = serverSettings.getBuilder(TorveraUrlConstants.KONDATE_SEARCH)
            .appendPath(keyword)
            .toString()

        navigationController.navigate(
            appDestinationFactory.createWebViewFragment(menuUrl)
        )
    }

    /**
     * No server base is added here, so categoryUrl must already be a complete address.
     */
    override fun navigateSceneMenu(categoryUrl: String) {
        navigationController.navigate(
            appDestinationFactory.createWebViewFragment(categoryUrl)
        )
    }
}
