/*
 * Lazy-list item holder whose content lambda renders DeliveryDateSection with the delivery data of
 * the cart given at construction.
 */
package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class DeliveryDateSectionItem(
    private val cart: KaimonoCartContract.Cart
) {
    val content: @Composable LazyItemScope.() -> Unit = {
        DeliveryDateSection(cart.delivery)
    }
}
