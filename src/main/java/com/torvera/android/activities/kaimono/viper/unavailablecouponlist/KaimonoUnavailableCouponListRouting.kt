/*
 * Implements the screen's Routing contract and holds an injected NavigationController and
 * AppDestinationFactory. The contract declares no methods.
 */
package com.torvera.android.activities.kaimono.viper.unavailablecouponlist

import com.torvera.android.activities.navigation.NavigationController
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class KaimonoUnavailableCouponListRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory
) : KaimonoUnavailableCouponListContract.Routing {
}
