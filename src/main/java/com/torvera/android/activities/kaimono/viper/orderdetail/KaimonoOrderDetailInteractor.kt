/*
 * Serves the order detail screen by loading and cancelling orders through the orders data store
 * and reading the current user's uuid from the user data store. A fetched order is mapped to the
 * screen's Order with translate before it is returned.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import com.torvera.android.activities.datastore.kaimonoorders.KaimonoOrdersDataStore
import com.torvera.android.activities.datastore.kaimonouser.KaimonoUserDataStore
import com.torvera.android.activities.kaimono.viper.orderdetail.KaimonoOrderDetailContract.Order
import javax.inject.Inject

class KaimonoOrderDetailInteractor @Inject constructor(
    private val ordersDataStore: KaimonoOrdersDataStore,
    private val userDataStore: KaimonoUserDataStore,
) : KaimonoOrderDetailContract.Interactor {

    override suspend fun fetchOrder(orderId: Long): Order {
        // Any failure from the data store propagates unchanged to the caller.
        return ordersDataStore.fetchOrder(orderId).translate()
    }

    override suspend fun cancelOrder(orderId: Long) {
        ordersDataStore.cancelOrder(orderId)
    }

    override suspend fun fetchUuid(): String {
        return userDataStore.fetchUser().uuid
    }
}
