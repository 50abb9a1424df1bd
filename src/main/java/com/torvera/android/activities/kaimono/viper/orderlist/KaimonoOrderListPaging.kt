/*
 * Loads one page of orders from KaimonoOrdersDataStore and converts each into the contract's Order
 * model. Raw status values pass through toOrderStatus, and each product media's thumbnail becomes
 * thumbnailUrl. Only the fields the list needs are copied.
 */
package com.torvera.android.activities.kaimono.viper.orderlist

import com.torvera.android.activities.datastore.kaimonoorders.KaimonoOrdersDataStore
import com.torvera.android.activities.kaimono.toOrderStatus
import com.torvera.android.activities.kaimono.viper.orderlist.KaimonoOrderListContract.Order
import javax.inject.Inject

class KaimonoOrderListPaging @Inject constructor(
    private val ordersDataStore: KaimonoOrdersDataStore,
) : KaimonoOrderListContract.Paging {

    /**
     * start and limit are forwarded unchanged, so fetchOrders(20, 10) asks the store for start 20
     * and limit 10. Order is kept, and an empty store result gives an empty list.
     */
    override suspend fun fetchOrders(start: Int, limit: Int) =
        ordersDataStore.fetchOrders(start, limit).map { order ->
            Order(
                id = order.id,
                status = order.status.toOrderStatus(),
                martStation = Order.MartStation(name = order.martStation.name),
                delivery = Order.Delivery(startedAt = order.delivery.startedAt),
                orderProducts = order.orderProducts.map { orderProduct ->
                    Order.OrderProduct(
                        product = Order.OrderProduct.Product(
                            id = orderProduct.product.id,
                            medias = orderProduct.product.medias.map { media ->
                                Order.OrderProduct.Product.Media(
                                    thumbnailUrl = media.thumbnail
                                )
                            }
                        )
                    )
                }
            )
        }
}
