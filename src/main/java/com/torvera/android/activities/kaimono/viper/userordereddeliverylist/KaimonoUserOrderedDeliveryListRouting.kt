/*
 * Moves the list screen to the order list or to one delivery's detail. It uses the injected
 * fragment's navigationController, with destinations built by AppDestinationFactory.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverylist

import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class KaimonoUserOrderedDeliveryListRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory,
) : KaimonoUserOrderedDeliveryListContract.Routing {

    override fun navigateOrderList() {
        fragment.navigationController.navigate(
            appDestinationFactory.createKaimonoOrderListFragment(),
        )
    }

    /**
     * The id is passed unchanged to the detail destination factory.
     */
    override fun navigateUserOrderedDeliveryDetail(
        id: Long,
    ) {
        fragment.navigationController.navigate(
            appDestinationFactory.createKaimonoUserOrderedDeliveryDetailFragment(id),
        )
    }
}
