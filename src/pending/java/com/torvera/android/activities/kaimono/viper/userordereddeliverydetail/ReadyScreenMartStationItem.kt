/*
 * Shows the ready screen's mart station section from the delivery's martStation.
 * onClickMartStation is passed through unchanged, so taps report a Long.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ReadyScreenMartStationItem(
    private val userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    private val onClickMartStation: (Long) -> Unit,
) {

    @Composable
    fun invoke(lazyItemScope: LazyItemScope) {
        MartStationSection(userOrderedDelivery.martStation, onClickMartStation)
    }
}
