/*
 * Turns a tap on a product's add-to-cart button into a cart request. It logs the tap with the
 * product's id, discount rate and label, records a tracking event and gives long-press haptic
 * feedback. It then hands the product id to the supplied callback.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.utils.KaimonoAdjustEvent
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send

private class AddToCartClickHandler(
    private val haptic: HapticFeedback,
    private val onAddToCartClicked: (Long) -> Unit
) : (KaimonoContract.Product) -> Unit {
    override fun invoke(product: KaimonoContract.Product) {
        with(product) {
            send(KaimonoLog.tapAddToCartButton(id, discountRate, labelText, "KaimonoShopDetail"))
            KaimonoAdjustEvent.addToCart().trackEvent()
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            // Runs last, so logging, tracking and feedback happen before the callback acts on the
            // id.
            onAddToCartClicked(id)
        }
    }
}
