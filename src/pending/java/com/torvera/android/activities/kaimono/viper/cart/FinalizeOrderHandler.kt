/*
 * Adapts the caller's eight-argument finalize-order callback into a seven-argument one: it logs
 * the tap, then forwards the arguments and appends the cart's total price.
 */
package com.torvera.android.activities.kaimono.viper.cart

import com.torvera.android.activities.kaimono.viper.cart.KaimonoCartContract.Cart
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send

/**
 * The handler is itself a function value, so it can be passed anywhere the seven-argument callback
 * type is expected.
 */
internal class FinalizeOrderHandler(
    private val onClickFinalizeOrder: (
        cartCode: String,
        shipping: Long,
        total: String?,
        paymentMethodCode: String?,
        stripeCustomerId: String,
        couponFlagBoolean: Boolean,
        freeShippingFlagBoolean: Boolean,
        totalPrice: Int,
    ) -> Unit,
    private val cart: Cart,
) : (
    String,
    Long,
    String?,
    String?,
    String,
    Boolean,
    Boolean
) -> Unit {

    override fun invoke(
        cartCode: String,
        shipping: Long,
        total: String?,
        paymentMethodCode: String?,
        stripeCustomerId: String,
        couponFlagBoolean: Boolean,
        freeShippingFlagBoolean: Boolean,
    ) {
        KaimonoLog.tapFinalizeOrderButton(cartCode).send()
        // totalPrice is read from the cart held since construction, while the log above and the
        // forwarded cartCode use the invoked argument.
        onClickFinalizeOrder(
            cartCode,
            shipping,
            total,
            paymentMethodCode,
            stripeCustomerId,
            couponFlagBoolean,
            freeShippingFlagBoolean,
            cart.totalPrice,
        )
    }
}
