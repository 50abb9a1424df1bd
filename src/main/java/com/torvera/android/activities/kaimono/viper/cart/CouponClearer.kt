/*
 * Resets the coupon entry on each flow emission: the shared text state is emptied first, then the
 * FocusManager clears focus.
 */
package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.flow.FlowCollector

internal class CouponClearer(
    private val focusManager: FocusManager,
    private val couponInputText: MutableState<String>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        couponInputText.value = ""
        focusManager.clearFocus()
    }
}
