/*
 * Opens the unavailable-coupon list by building its destination with the factory and handing it to
 * the navigation controller.
 */
package com.torvera.android.activities.kaimono.viper.availablecouponlist

import com.torvera.android.activities.navigation.NavigationController
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class KaimonoAvailableCouponListRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory
) : KaimonoAvailableCouponListContract.Routing {

    override fun navigateUnavailableCouponList() {
        navigationController.navigate(appDestinationFactory.createKaimonoUnavailableCouponList())
    }
}
