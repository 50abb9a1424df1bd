/*
 * Declares the contract for the unavailable-coupon list. The interactor returns coupons, the view
 * model exposes them as ScreenContent wrapped in a ScreenState, and Routing declares no members.
 */
package com.torvera.android.activities.kaimono.viper.unavailablecouponlist

import com.torvera.android.activities.ui.widget.ScreenState
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.StateFlow

interface KaimonoUnavailableCouponListContract {

    data class ScreenContent(
        val coupons: List<Coupon>
    )

    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
    }

    interface Interactor {
        suspend fun fetchUnavailableCoupons(): List<Coupon>
    }

    interface Routing

    /**
     * Screen-side coupon model; name, expiry and per-user usage limit may be null.
     */
    data class Coupon(
        val name: String?,
        val expiredAt: ZonedDateTime?,
        val discount: Int,
        val minUsagePrice: Int,
        val maxUsageCountPerUser: Int?,
        val invalidReasons: List<String>,
    )
}
