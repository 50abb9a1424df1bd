/*
 * Defines the parts of the user setting screen and how they connect. The Interactor loads a
 * MartUser, and the ViewModel exposes it as ScreenContent inside a ScreenState and turns each user
 * action into one Routing call. MartUser nests an optional delivery with its pickup windows and an
 * optional mart station.
 */
package com.torvera.android.activities.kaimono.viper.usersetting

import com.torvera.android.activities.ui.widget.ScreenState
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.StateFlow

class KaimonoUserSettingContract {

    interface Routing {

        fun navigateKaimonoMartStationDetail(martStationId: Long)

        fun navigateKaimonoMartStationSetting()

        fun navigateKaimonoAvailableCouponList()

        fun navigateFaqPage()

        fun navigateServiceTermsPage()

        fun navigateCommercialTransactionsTermsPage()
    }

    interface Interactor {

        suspend fun fetchMartUser(): MartUser
    }

    interface ViewModel {

        val screenState: StateFlow<ScreenState<ScreenContent>>

        fun onRetry()

        fun onMartStationDetailPageRequested(martStationId: Long)

        fun onMartStationSettingPageRequested()

        fun onAvailableCouponListPageRequested()

        fun onFaqPageRequested()

        fun onServiceTermsPageRequested()

        fun onCommercialTransactionsTermsPageRequested()
    }

    data class ScreenContent(
        val martUser: MartUser,
    )

    /**
     * Both the delivery and the mart station may be null, so screens must handle a user with
     * neither set.
     */
    data class MartUser(
        val id: Long,
        val userDelivery: UserDelivery?,
        val userMartStation: UserMartStation?,
    ) {
        /**
         * The id is private, so callers only see delivery, yet it still takes part in equals and
         * hashCode as a data class constructor property.
         */
        data class UserDelivery(
            private val id: Long,
            val delivery: Delivery,
        ) {
            data class Delivery(
                val startedAt: ZonedDateTime,
                val availablePickupSchedules: List<AvailablePickupSchedule>,
            ) {
                data class AvailablePickupSchedule(
                    val begin: ZonedDateTime,
                    val end: ZonedDateTime,
                )
            }
        }

        data class UserMartStation(
            private val id: Long,
            val martStation: MartStation,
        ) {
            /**
             * thumbnailUrl is nullable, so a station may have no image to show.
             */
            data class MartStation(
                val id: Long,
                val name: String,
                val thumbnailUrl: String?,
            )
        }
    }
}
