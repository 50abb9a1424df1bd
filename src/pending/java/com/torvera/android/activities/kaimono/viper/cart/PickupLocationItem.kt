/*
 * Renders the pickup location as one lazy-list entry, giving PickupLocationSection the cart's
 * martStation and passing the martStation click callback through unchanged, without logging or
 * haptic feedback.
 */
package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torvera.android.activities.kaimono.viper.cart.KaimonoCartContract.Cart

class PickupLocationItem(
    private val cart: Cart,
    private val onClickMartStation: (martStationId: Long) -> Unit,
) : LazyItem {

    @Composable
    override fun LazyItemScope.Item() {
        PickupLocationSection(
            martStation = cart.martStation,
            onClickMartStation = onClickMartStation,
        )
    }
}
