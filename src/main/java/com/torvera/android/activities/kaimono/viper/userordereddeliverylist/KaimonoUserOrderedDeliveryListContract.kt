/*
 * Sets out how a screen of a user's ordered deliveries gets its data and moves on: the interactor
 * fetches deliveries and tutorials, routing opens the order list or a delivery's detail by id, and
 * the data classes carry fetched values into the screen content.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverylist

import com.torvera.android.activities.kaimono.KaimonoContract
import java.time.ZonedDateTime

interface KaimonoUserOrderedDeliveryListContract {

    interface Interactor {
        /**
         * Both fetches are suspend functions, so callers must run them inside a coroutine.
         */
        suspend fun fetchUserOrderedDeliveries(): List<UserOrderedDelivery>
        suspend fun fetchDeliveryTutorials(): List<Tutorial>
    }

    interface Routing {
        fun navigateOrderList()
        fun navigateUserOrderedDeliveryDetail(id: Long)
    }

    data class ScreenContent(
        val userOrderedDeliveries: List<UserOrderedDelivery>,
        val tutorials: List<Tutorial>?,
    )

    data class Tutorial(
        val circleIconImageUrl: String?,
        val cardImageUrl: String,
    )

    data class UserOrderedDelivery(
        val id: Long,
        val status: KaimonoContract.UserOrderedDeliveryStatus,
        val pickupStartedAt: ZonedDateTime,
        val availablePickupSchedules: List<PickupSchedule>,
        val martStation: MartStation,
    ) {
        data class PickupSchedule(val begin: ZonedDateTime, val end: ZonedDateTime)
        data class MartStation(var id: Long, var name: String, var temporaryAnnouncement: String?)
    }
}
