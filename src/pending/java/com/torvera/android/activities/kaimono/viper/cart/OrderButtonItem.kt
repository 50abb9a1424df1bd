/*
 * Renders the order button section as a lazy-list item and wraps its finalize tap. The wrapper
 * first logs the tap with the cart code, then calls the supplied callback with an added eighth
 * argument. The section receives the terms flag inverted, as isNotAcceptedTerms.
 */
package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send

/**
 * Every input is a private val fixed at construction, so a changed cart, card or terms flag needs
 * a new instance.
 */
internal class OrderButtonItem(
    private val cart: KaimonoCartContract.Cart,
    private val user: KaimonoCartContract.User,
    private val primaryCreditCard: KaimonoCartContract.CreditCard?,
    private val isTermsAccepted: Boolean,
    private val onClickServiceTerms: () -> Unit,
    private val onClickFinalizeOrder: (String, Long, String?, String?, String, Boolean, Boolean, Int) -> Unit
) {
    /**
     * Example: a tap with cartCode "c1" on a cart whose totalPrice is 1200 sends the tap log, then
     * calls onClickFinalizeOrder("c1", …, 1200).
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        OrderButtonSection(
            cart = cart,
            user = user,
            primaryCreditCard = primaryCreditCard,
            isNotAcceptedTerms = !isTermsAccepted,
            onClickFinalizeOrder = { cartCode, userId, pickupName, pickupPhone, stripeCustomerId, isConsentedEmail, enableSnapmartApp ->
                send(KaimonoLog.tapFinalizeOrderButton(cartCode))
                // The total is taken from the cart, not from the section's callback
                onClickFinalizeOrder(
                    cartCode,
                    userId,
                    pickupName,
                    pickupPhone,
                    stripeCustomerId,
                    isConsentedEmail,
                    enableSnapmartApp,
                    cart.totalPrice
                )
            },
            onClickServiceTerms = onClickServiceTerms
        )
    }
}
