/*
 * Implements search results routing by asking the destination factory for a product detail
 * destination built from the product id and passing it to the navigation controller.
 */
package com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults

import com.torvera.android.activities.navigation.NavigationController
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import javax.inject.Inject

internal class KaimonoProductSearchResultsRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
) : KaimonoProductSearchResultsContract.Routing {
    override fun navigateKaimonoProductDetail(productId: Long) {
        // The factory is called on every navigation with the id given, so nothing is cached
        // between calls.
        navigationController.navigate(appDestinationFactory.createKaimonoProductDetailFragment(productId))
    }
}
