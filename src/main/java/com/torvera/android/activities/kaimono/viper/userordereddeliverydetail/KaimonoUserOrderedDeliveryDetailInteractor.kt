/*
 * Serves the data needs of the delivery detail screen. It reads a delivery by id, reads the user's
 * uuid and a fridge key, and forwards order and order item acceptance to their stores. The
 * delivery read passes through private translate overloads, which reshape the store's
 * DetailedUserOrderedDelivery into the contract's UserOrderedDelivery, including its nested
 * schedules, fridge containers and pickup instruction. fetchQrCodeImage takes that translated
 * delivery, so a caller fetches the delivery before asking for its QR image. Each call goes to one
 * store and the class holds no other state.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import android.graphics.Bitmap
import com.torvera.android.activities.datastore.kaimonolocationfridgekey.KaimonoLocationFridgeKeyDataStore
import com.torvera.android.activities.datastore.kaimonoorderitemsdatastore.KaimonoOrderItemsDataStore
import com.torvera.android.activities.datastore.kaimonoorders.KaimonoOrdersDataStore
import com.torvera.android.activities.datastore.kaimonouser.KaimonoUserDataStore
import com.torvera.android.activities.datastore.kaimonouserordereddeliveries.DetailedUserOrderedDelivery
import com.torvera.android.activities.datastore.kaimonouserordereddeliveries.KaimonoUserOrderedDeliveriesDataStore
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.toOrderItemStatus
import com.torvera.android.activities.kaimono.toOrderStatus
import com.torvera.android.activities.kaimono.toUserOrderedDeliveryStatus
import javax.inject.Inject

class KaimonoUserOrderedDeliveryDetailInteractor @Inject constructor(
    private val userOrderedDeliveriesDataStore: KaimonoUserOrderedDeliveriesDataStore,
    private val locationFridgeKeyDataStore: KaimonoLocationFridgeKeyDataStore,
    private val ordersDataStore: KaimonoOrdersDataStore,
    private val orderItemsDataStore: KaimonoOrderItemsDataStore,
    private val userDataStore: KaimonoUserDataStore,
) : KaimonoUserOrderedDeliveryDetailContract.Interactor {

    /**
     * Asks the user store for the user on each call and keeps only its uuid.
     */
    override suspend fun fetchUuid(): String {
        return userDataStore.fetchUser().uuid
    }
    /**
     * The function reference resolves to the translate overload that takes a
     * DetailedUserOrderedDelivery, picked by the argument type.
     */
    override suspend fun fetchUserOrderedDelivery(id: Long): KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery {
        return userOrderedDeliveriesDataStore
            .fetchUserOrderedDelivery(id)
            .let(::translate)
    }

    /**
     * Builds the contract model field by field and hands the nested parts to the other translate
     * overloads. Thumbnails use the first media only. The station takes its first media's
     * thumbnail, and each order takes the first media of its first product. The result is null
     * when any list in that chain is empty or a link in it is null.
     */
    private fun translate(userOrderedDelivery: DetailedUserOrderedDelivery): KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery {
        // A null custom pickup instruction stays null, while delivery, location, orders and fridge
        // containers are read directly. Status values go through the imported to...Status
        // conversion helpers.
        return KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery(
            id = userOrderedDelivery.id,
            status = userOrderedDelivery.status.toUserOrderedDeliveryStatus(),
            delivery = userOrderedDelivery.delivery.let { delivery ->
                KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery.Delivery(
                    startedAt = delivery.startedAt,
                    availablePickupSchedules = delivery.availablePickupSchedules.let(::translate)
                )
            },
            includeAlcohols = userOrderedDelivery.includeAlcohols,
            martStation = userOrderedDelivery.location.let { location ->
                KaimonoContract.PickupMartStationRow.MartStation(
                    id = location.id,
                    name = location.name,
                    thumbnailUrl = location.medias.firstOrNull()?.media?.thumbnail,
                )
            },
            orders = userOrderedDelivery.orders.map { order ->
                KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery.Order(
                    id = order.id,
                    thumbnailUrl = order.orderProducts.firstOrNull()?.product?.medias?.firstOrNull()?.thumbnail,
                    totalPrice = order.totalPrice,
                    status = order.status.toOrderStatus(),
                    code = order.code,
                    pickupName = order.pickupName,
                )
            },
            fridgeContainerOrderItems = userOrderedDelivery.locationFridgeContainerOrderItems.map { item ->
                translate(item)
            },
            customPickupInstruction = userOrderedDelivery.customPickupInstruction?.let(::translate)
        )
    }

    /**
     * Copies each schedule's begin and end one to one, keeping list order. An empty list gives an
     * empty list.
     */
    private fun translate(list: List<DetailedUserOrderedDelivery.Delivery.AvailablePickupSchedule>): List<KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery.PickupSchedule> {
        return list.map { schedule ->
            KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery.PickupSchedule(
                begin = schedule.begin,
                end = schedule.end
            )
        }
    }

    /**
     * Keeps the fridge and container names and maps each order item to the contract OrderItem.
     * Name and thumbnail come from the nested item, and a null media gives a null thumbnail.
     */
    private fun translate(item: DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem) : KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery.FridgeContainerOrderItem {
        return KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery.FridgeContainerOrderItem(
            fridgeName = item.fridgeName,
            containerName = item.containerName,
            orderItems = item.orderItems.map { orderItem ->
                KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery.OrderItem(
                    id = orderItem.id,
                    name = orderItem.item.name,
                    thumbnailUrl = orderItem.item.media?.thumbnail,
                    status = orderItem.status.toOrderItemStatus()
                )
            }
        )
    }

    /**
     * Uses the same order item mapping as the fridge container overload, paired with the
     * instruction's code.
     */
    private fun translate(instruction: DetailedUserOrderedDelivery.CustomPickupInstruction): KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery.CustomPickupInstruction {
        return KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery.CustomPickupInstruction(
            code = instruction.code,
            orderItems = instruction.orderItems.map { orderItem ->
                KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery.OrderItem(
                    id = orderItem.id,
                    name = orderItem.item.name,
                    thumbnailUrl = orderItem.item.media?.thumbnail,
                    status = orderItem.status.toOrderItemStatus()
                )
            }
        )
    }
    /**
     * Returns null with no store call when the delivery reports that no QR image should be
     * requested. Otherwise it fetches the fridge key for the id of the first order only and draws
     * its qrData into a bitmap with qrBitmapSize.
     */
    override suspend fun fetchQrCodeImage(userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery): Bitmap? {
        if (!userOrderedDelivery.shouldRequestQrImage()) {
            return null
        }
        return locationFridgeKeyDataStore
            .fetchLocationFridgeKey(userOrderedDelivery.orders.first().id)
            .qrData
            .let { createQrCodeBitmap(it, qrBitmapSize) }
    }

    /**
     * Passes the order id to the orders store; nothing is returned to the caller.
     */
    override suspend fun acceptOrder(orderId: Long) {
        ordersDataStore.acceptOrder(orderId)
    }

    /**
     * Passes the order item id to the order items store, separate from whole-order acceptance
     * above.
     */
    override suspend fun acceptOrderItem(orderItemId: Long){
        orderItemsDataStore.acceptOrderItem(orderItemId)
    }

    companion object {
        /**
         * Size value handed to createQrCodeBitmap for every QR image this class draws.
         */
        private const val qrBitmapSize = 500
    }
}
