/*
 * Renders this order's mart station by passing order.martStation and the (Long) -> Unit click
 * callback to MartStationSection.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import androidx.compose.runtime.Composable

private class MartStationItem(
    private val order: KaimonoOrderDetailContract.Order,
    private val onClickMartStation: (Long) -> Unit
) {
    @Composable
    fun Content() {
        MartStationSection(order.martStation, onClickMartStation)
    }
}
