/*
 * Declares the parts of a screen that shows one user's ordered delivery. An Interactor loads the
 * delivery, a uuid and a QR code bitmap, and accepts orders or single items. A Routing leaves for
 * other pages, and a ViewModel is what the view observes. The ViewModel publishes a ScreenState
 * that wraps ScreenContent, which pairs the loaded UserOrderedDelivery with its optional QR image.
 * UserOrderedDelivery uses its status and fridge items to decide whether a QR image should be
 * requested at all.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import com.torvera.android.activities.kaimono.KaimonoContract.OrderItemStatus
import com.torvera.android.activities.kaimono.KaimonoContract.OrderStatus
import com.torvera.android.activities.kaimono.KaimonoContract.PickupMartStationRow.MartStation
import com.torvera.android.activities.kaimono.KaimonoContract.UserOrderedDeliveryStatus
import com.torvera.android.activities.ui.widget.ScreenState
import com.google.zxing.WriterException
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.StateFlow

object KaimonoUserOrderedDeliveryDetailContract {
    interface Interactor {
        suspend fun fetchUserOrderedDelivery(userOrderedDeliveryId: Long): UserOrderedDelivery
        suspend fun fetchUuid(): String

        /**
         * ZXing raises WriterException when a QR code cannot be encoded, and the result is also
         * nullable, so callers must handle both an exception and a null image.
         */
        @Throws(WriterException::class)
        suspend fun fetchQrCodeImage(userOrderedDelivery: UserOrderedDelivery): Bitmap?

        suspend fun acceptOrder(orderId: Long)
        suspend fun acceptOrderItem(orderItemId: Long)
    }

    interface Routing {
        fun navigateKaimonoMartStationDetail(martStationId: Long)
        fun navigateKaimonoOrderDetail(orderId: Long)
        /**
         * The uuid is nullable here, while Interactor.fetchUuid returns a non-null String.
         */
        fun navigateKaimonoInquiryPage(orderCode: String, uuid: String?)
        fun navigateFaqPage(url: String?)
        fun navigateKaimonoFridgeUnlockTroubleShooting(fridgeId: Long)
    }

    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
        /**
         * Holds only one order item id at a time, so at most a single item can be marked as
         * loading.
         */
        val loadingOrderItemId: StateFlow<Long?>
        val deliveryDate: LiveData<ZonedDateTime?>
        fun onFaqPageRequested(url: String?)
        fun onKaimonoInquiryPageRequested(userOrderedDeliveryId: String)
        fun onMartStationDetailPageRequested(martStationId: Long)
        fun onOrderDetailPageRequested(orderId: Long)
        fun onKaimonoFridgeUnlockTroubleShootingPageRequested(fridgeId: Long)

        /**
         * Takes a list, while the Interactor's acceptOrder accepts only one order id per call.
         */
        fun acceptAllOrders(orderIds: List<Long>)
        fun acceptOrderItem(orderItemId: Long)
        fun retry()
    }

    data class ScreenContent(
        val userOrderedDelivery: UserOrderedDelivery,
        val qrCode: Bitmap?,
    )

    /**
     * isAllAccepted returns true when orders is empty, because all on an empty list is true.
     */
    data class UserOrderedDelivery(
        val id: Long,
        val status: UserOrderedDeliveryStatus,
        val delivery: Delivery,
        val includeAlcohols: Boolean,
        val martStation: MartStation,
        val orders: List<Order>,
        val fridgeContainerOrderItems: List<FridgeContainerOrderItem>,
        val customPickupInstruction: CustomPickupInstruction?
    ) {
        /** Every order of the delivery has been accepted (picked up). */
        fun isAllAccepted(): Boolean = orders.all { it.status is OrderStatus.Accepted }

        /** A ready delivery with items in a fridge needs the QR code that opens it. */
        fun shouldRequestQrImage(): Boolean =
            status is UserOrderedDeliveryStatus.Ready && fridgeContainerOrderItems.isNotEmpty()

        data class Delivery(
            val startedAt: ZonedDateTime,
            val availablePickupSchedules: List<PickupSchedule>
        )

        data class PickupSchedule(
            val begin: ZonedDateTime,
            val end: ZonedDateTime
        )

        data class Order(
            val id: Long,
            val thumbnailUrl: String?,
            val totalPrice: Int,
            val status: OrderStatus,
            val code: String,
            val pickupName: String?
        )

        data class CustomPickupInstruction(
            val code: String,
            val orderItems: List<OrderItem>
        )

        data class FridgeContainerOrderItem(
            val fridgeName: String?,
            val containerName: String?,
            val orderItems: List<OrderItem>
        )

        /**
         * CustomPickupInstruction and FridgeContainerOrderItem both use this type, so the ids
         * passed to acceptOrderItem can belong to items in either list.
         */
        data class OrderItem(
            val id: Long,
            val name: String,
            val thumbnailUrl: String?,
            val status: OrderItemStatus
        )
    }
}
