/*
 * Renders the cart's order details as one lazy-list entry through OrderDetailSection.
 */
package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.torvera.android.activities.kaimono.KaimonoContract.OrderProductList.Product
import com.torvera.android.activities.kaimono.viper.cart.KaimonoCartContract.Cart

class OrderDetailItem(
    private val cart: Cart,
    private val onChangePlasticBagCount: (cartCode: String, plasticBagCount: Int) -> Unit,
    private val onClickProduct: (productId: Long) -> Unit,
    private val haptic: HapticFeedback,
    private val onChangeProductCount: (product: Product, productCount: Int) -> Unit,
) : LazyItem {
    @Composable
    override fun LazyItemScope.Item() {
        // Only product count changes fire a long-press haptic before reaching
        // onChangeProductCount, which the section calls onChangeProductNumber; plastic bag count
        // changes and product clicks pass through unchanged, with no haptic or logging.
        OrderDetailSection(
            cart = cart,
            onChangeProductNumber = { product, count ->
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onChangeProductCount(product, count)
            },
            onChangePlasticBagCount = onChangePlasticBagCount,
            onClickProduct = onClickProduct,
        )
    }
}
