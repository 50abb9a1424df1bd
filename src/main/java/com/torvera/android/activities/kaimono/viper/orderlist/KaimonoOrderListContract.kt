/*
 * Declares the contracts for the order list: navigation to an order's detail, a view model that
 * exposes paged orders and takes detail requests, a placeholder interactor, and a page source
 * keyed by start and limit. The nested Order classes carry only what the list needs from each
 * order.
 */
package com.torvera.android.activities.kaimono.viper.orderlist

import androidx.paging.PagingData
import com.torvera.android.activities.kaimono.KaimonoContract.OrderStatus
import kotlinx.coroutines.flow.Flow
import java.time.ZonedDateTime

interface KaimonoOrderListContract {

    interface Routing {
        fun navigateKaimonoOrderDetail(id: Long)
    }

    interface ViewModel {
        /**
         * Paged stream of orders for the screen to collect; each PagingData holds Order items
         * built by a Paging implementation.
         */
        val ordersFlow: Flow<PagingData<Order>>

        fun onKaimonoOrderDetailPageRequested(orderId: Long)
    }

    interface Interactor

    interface Paging {
        /**
         * Suspends until one page of orders is ready; an empty list means that page has no orders.
         */
        suspend fun fetchOrders(start: Int, limit: Int): List<Order>
    }

    data class Order(
        val id: Long,
        val status: OrderStatus,
        val martStation: MartStation,
        val delivery: Delivery,
        val orderProducts: List<OrderProduct>,
    ) {

        data class MartStation(val name: String)

        data class Delivery(val startedAt: ZonedDateTime)

        data class OrderProduct(val product: Product) {

            /**
             * medias is nullable here, though KaimonoOrderListPaging always fills it with a list.
             */
            data class Product(val id: Long, val medias: List<Media>?) {

                data class Media(val thumbnailUrl: String?)
            }
        }
    }
}
