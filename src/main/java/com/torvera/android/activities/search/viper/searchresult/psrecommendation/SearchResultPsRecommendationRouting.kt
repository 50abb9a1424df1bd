/*
 * Opens the default landing page by building an intent from the factory with the injected Context
 * and the given logging context. The intent is then handed to the navigation controller, which
 * does the actual navigation.
 */
package com.torvera.android.activities.search.viper.searchresult.psrecommendation

import android.content.Context
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class SearchResultPsRecommendationRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory
) : SearchResultPsRecommendationContract.Routing {

    override fun navigateLandingPage(kombuContext: KombuLogger.KombuContext) {
        appDestinationFactory.createDefaultPsLandingPageActivityIntent(context, kombuContext)
            .let(navigationController::navigate)
    }
}
