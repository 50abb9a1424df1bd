/*
 * Handles navigation out of the sale product list: opening a product builds a detail destination
 * for its id and hands it to the navigation controller.
 */
package com.torvera.android.activities.kaimono.viper.saleproductlist

import com.torvera.android.activities.navigation.NavigationController
import com.torvera.android.activities.navigation.factory.AppDestinationFactory

import javax.inject.Inject

class KaimonoSaleProductListRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
) : KaimonoSaleProductListContract.Routing {

    override fun navigateKaimonoProductDetail(productId: Long) {
        navigationController.navigate(
            appDestinationFactory.createKaimonoProductDetailFragment(productId)
        )
    }
}
