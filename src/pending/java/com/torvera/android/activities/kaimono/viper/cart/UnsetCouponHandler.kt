/*
 * Exposes the view model's onUnsetCoupon as a (String) -> Unit callback.
 */
package com.torvera.android.activities.kaimono.viper.cart

internal class UnsetCouponHandler(
    private val receiver: KaimonoCartContract.ViewModel
) : (String) -> Unit by receiver::onUnsetCoupon
