/*
 * Opens the product detail screen for a product id by asking the destination factory for the
 * fragment destination and handing it to the navigation controller of the hosting fragment.
 */
package com.torvera.android.activities.kaimono.viper.productcategorydetail

import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import javax.inject.Inject

internal class KaimonoProductCategoryDetailRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory
) : KaimonoProductCategoryDetailContract.Routing {

    override fun navigateProductDetail(productId: Long) {
        val destination = appDestinationFactory.createKaimonoProductDetailFragment(productId)
        fragment.navigationController.navigate(destination)
    }
}
