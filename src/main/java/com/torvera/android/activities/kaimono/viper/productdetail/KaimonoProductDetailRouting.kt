/*
 * Moves from the product detail screen to a shop's detail screen by building the destination with
 * AppDestinationFactory and passing it to the fragment's navigation controller.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import javax.inject.Inject

class KaimonoProductDetailRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory
) : KaimonoProductDetailContract.Routing {

    override fun navigateKaimonoShopDetail(id: Long) {
        // The id given here is passed on as shopId, so callers must pass a shop id.
        fragment.navigationController.navigate(
            appDestinationFactory.createKaimonoShopDetailFragment(
                shopId = id
            )
        )
    }
}
