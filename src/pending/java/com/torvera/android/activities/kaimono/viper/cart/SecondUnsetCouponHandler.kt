/*
 * Forwards a String to onUnsetCoupon, the same view model method that UnsetCouponHandler targets.
 */
package com.torvera.android.activities.kaimono.viper.cart

internal class SecondUnsetCouponHandler(
    private val receiver: KaimonoCartContract.ViewModel
) : (String) -> Unit by receiver::onUnsetCoupon
