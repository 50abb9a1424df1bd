/*
 * Handles product-detail navigation requests by building a destination with the injected factory
 * and navigating from the hosting fragment's navigation controller.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygroupdetail

import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class KaimonoProductCategoryGroupDetailRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory,
) : KaimonoProductCategoryGroupDetailContract.Routing {
    override fun navigateKaimonoProductDetail(id: Long) {
        // The id is passed to the factory unchanged, as productId.
        fragment.navigationController.navigate(appDestinationFactory.createKaimonoProductDetailFragment(productId = id))
    }
}
