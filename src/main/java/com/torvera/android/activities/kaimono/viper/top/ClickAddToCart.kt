/*
 * Handles a tap on a product's add-to-cart button as a function object that takes a product. It
 * sends a tap log tagged with the screen name, triggers long-press haptic feedback, and then
 * passes only the product id to the supplied callback.
 */
package com.torvera.android.activities.kaimono.viper.top

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send

internal class ClickAddToCart(
    private val haptic: HapticFeedback,
    private val onClickAddToCartButton: (productId: Long) -> Unit
) :
    (KaimonoContract.Product) -> Unit {

    override fun invoke(product: KaimonoContract.Product) {
        // Logging comes first, so the event is recorded before the feedback and the callback run.
        KaimonoLog.tapAddToCartButton(
            product.id,
            product.discountRate,
            product.labelText,
            "KaimonoTop"
        ).send()
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        onClickAddToCartButton(product.id)
    }
}
