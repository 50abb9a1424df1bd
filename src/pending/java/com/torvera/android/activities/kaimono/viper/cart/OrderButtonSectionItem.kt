/*
 * Wraps OrderButtonSection in a LazyItemScope composable lambda for a lazy list, adapting the
 * section's seven-argument finalize callback to the eight-argument onClickFinalizeOrder.
 */
package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Of the section's callback arguments, only creditCardId and isAdultProduct are kept; the other
 * values come from cart, and a null location-sharing setting is sent as false. cart.paymentMethod
 * must be non-null when the callback fires, because !! throws otherwise. The section receives
 * isTermsAccepted negated.
 */
@Suppress("FunctionName")
internal fun OrderButtonSectionItem(
    cart: KaimonoCartContract.Cart,
    user: KaimonoCartContract.User,
    primaryCreditCard: KaimonoCartContract.CreditCard?,
    isTermsAccepted: Boolean,
    onClickServiceTerms: () -> Unit,
    onClickFinalizeOrder: (
        productId: String,
        price: Long,
        paymentMethodId: String,
        deliveryPrefecture: String,
        creditCardId: String?,
        isAdultProduct: Boolean,
        isLocationPermissionGranted: Boolean,
        numberOfItems: Int
    ) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    OrderButtonSection(
        cart,
        user,
        primaryCreditCard,
        isTermsAccepted.not(),
        { _, _, creditCardId, _, _, isAdultProduct, _ ->
            onClickFinalizeOrder(
                cart.bundleUid,
                cart.totalBundleItemPrice,
                cart.paymentMethod!!.id,
                cart.delivery.pref,
                creditCardId,
                isAdultProduct,
                cart.customer.isLocationSharingEnabled ?: false,
                cart.numberOfItems
            )
        },
        onClickServiceTerms
    )
}
