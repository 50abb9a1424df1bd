/*
 * Forwards two String arguments, in order, to the view model's onSetCoupon.
 */
package com.torvera.android.activities.kaimono.viper.cart

internal class SetCouponHandler(
    private val receiver: KaimonoCartContract.ViewModel
) : (String, String) -> Unit by receiver::onSetCoupon
