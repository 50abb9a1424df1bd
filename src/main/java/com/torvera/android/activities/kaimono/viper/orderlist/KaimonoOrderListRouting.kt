/*
 * Handles navigation away from the order list: given an order id, it asks the app destination
 * factory for the order-detail destination and passes it to the injected fragment's navigation
 * controller.
 */
package com.torvera.android.activities.kaimono.viper.orderlist

import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import javax.inject.Inject

class KaimonoOrderListRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory
) : KaimonoOrderListContract.Routing {
    /**
     * The order id is passed to the destination factory unchanged; this class does no checks on
     * it.
     */
    override fun navigateKaimonoOrderDetail(kaimonoOrderId: Long) {
        fragment.navigationController.navigate(appDestinationFactory.createKaimonoOrderDetailFragment(kaimonoOrderId))
    }
}
