/*
 * Renders the pickup time section as one lazy-list entry, passing only the cart's delivery to
 * PickupAvailableTimeSection; it takes no callbacks.
 */
package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torvera.android.activities.kaimono.viper.cart.KaimonoCartContract.Cart

class PickupAvailableTimeItem(
    private val cart: Cart,
) : LazyItem {

    @Composable
    override fun LazyItemScope.Item() {
        PickupAvailableTimeSection(
            delivery = cart.delivery,
        )
    }
}
