/*
 * Declares the contract for the available-coupon screen. The view model exposes screen, alert and
 * processing state, a coupon-added event and handlers for adding a coupon and hiding the dialog.
 * The Interactor declares the fetch and add operations, and Routing declares the move to the
 * unavailable list. Arguments carry an optional coupon code under one key: toBundle writes it, and
 * fromBundle or fromSavedStateHandle reads it back.
 */
package com.torvera.android.activities.kaimono.viper.availablecouponlist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import java.time.ZonedDateTime

interface KaimonoAvailableCouponListContract {

    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
        val alertState: StateFlow<AlertState>
        val isProcessing: StateFlow<Boolean>
        val couponAdded: SharedFlow<Unit>
        fun onAddCoupon(couponCode: String)
        fun onHideDialog()
    }

    interface Routing {
        fun navigateUnavailableCouponList()
    }

    data class ScreenContent(
        val coupons: List<Coupon>,
    )

    data class Coupon(
        val name: String?,
        val expiredAt: ZonedDateTime?,
        val discount: Int,
        val minUsagePrice: Int,
        val maxUsageCountPerUser: Int?,
    )

    interface Interactor {
        suspend fun fetchAvailableCoupons(): List<Coupon>

        /**
         * Declared so that callers, including Java ones, know addCoupon may raise JSONException.
         */
        @Throws(JSONException::class)
        suspend fun addCoupon(couponCode: String)
    }

    @Parcelize
    data class Arguments(
        val couponCode: String?,
    ) : Parcelable {
        companion object {
            /**
             * All three helpers must share the "key_arguments" key. A null bundle or a missing
             * entry throws IllegalArgumentException instead of returning null.
             */
            fun fromBundle(bundle: Bundle?): Arguments =
                bundle?.getParcelable<Arguments>("key_arguments")
                    ?: throw IllegalArgumentException("Not exists arguments")

            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Arguments {
                return savedStateHandle.get<Arguments>("key_arguments")
                    ?: throw IllegalArgumentException("Required value was null.")
            }
        }

        fun toBundle(): Bundle {
            return Bundle().apply {
                putParcelable("key_arguments", this@Arguments)
            }
        }
    }
}
