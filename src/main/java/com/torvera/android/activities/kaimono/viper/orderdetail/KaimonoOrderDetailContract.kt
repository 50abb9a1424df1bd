/*
 * Declares what the order detail screen relies on: an Interactor that loads and cancels orders and
 * supplies a uuid, a Routing for navigation, and a ViewModel whose state flows the screen collects
 * and whose request methods its taps call. An Order, wrapped in ScreenContent, is what an Idle
 * screen state carries and what every section reads.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import androidx.lifecycle.LiveData
import com.torvera.android.activities.kaimono.KaimonoContract.OrderProductList.OrderProduct
import com.torvera.android.activities.kaimono.KaimonoContract.OrderStatus
import com.torvera.android.activities.kaimono.KaimonoContract.PickupMartStationRow.MartStation
import com.torvera.android.activities.kaimono.KaimonoContract.Subtotal
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.ui.widget.ScreenState
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.StateFlow

interface KaimonoOrderDetailContract {

    interface Interactor {

        suspend fun fetchOrder(orderId: Long): Order

        suspend fun cancelOrder(orderId: Long)

        suspend fun fetchUuid(): String
    }

    /**
     * The screen shows the cancel button and deadline only when cancelable is true, takes the
     * summary thumbnail from the first of orderProducts (null when that list is empty), and hides
     * the notes row when notes is blank.
     */
    data class Order(
        val id: Long,
        val code: String,
        val totalPrice: Int,
        val status: OrderStatus,
        val quantityGuide: String,
        val notes: String,
        val cancellationDeadlineAt: ZonedDateTime,
        val cancelable: Boolean,
        val orderProducts: List<OrderProduct>,
        val delivery: Delivery,
        val martStation: MartStation,
        val subtotals: List<Subtotal>,
    ) {
        data class Delivery(
            val id: Long,
            val startedAt: ZonedDateTime,
            val availablePickupSchedules: List<AvailablePickupSchedule>
        ) {
            /**
             * The screen flags only the first schedule in availablePickupSchedules.
             */
            data class AvailablePickupSchedule(
                val begin: ZonedDateTime,
                val end: ZonedDateTime
            )
        }
    }

    interface Routing {

        fun navigateKaimonoProductDetail(productId: Long)

        fun navigateKaimonoMartStationDetail(martStationId: Long)

        fun navigateServiceTermsPage()

        fun navigateCommercialTransactionsTermsPage()

        fun navigateFaqPage(faqkey: String?)

        fun navigateInquiryPage(orderId: String, uuid: String?)
    }

    data class ScreenContent(
        val order: Order
    )

    interface ViewModel {

        val screenState: StateFlow<ScreenState<ScreenContent>>

        val alertState: StateFlow<AlertState>

        val orderCode: LiveData<String?>

        fun onProductDetailPageRequested(productId: Long)

        fun onMartStationDetailPageRequested(martStationId: Long)

        fun onServiceTermsPageRequested()

        fun onCommercialTransactionsTermsRequested()

        /**
         * The screen calls this with the whole Order when the cancel button is tapped.
         */
        fun onCancelOrderRequested(order: Order)

        /**
         * The screen passes one of its fixed FAQ identifier strings here, never null.
         */
        fun onFaqPageRequested(faqUrl: String?)

        fun onInquiryPageRequested(orderCode: String)

        /**
         * The screen hands this to AlertProvider as its callback.
         */
        fun hideDialogRequested()
    }
}
