/*
 * Exposes the view model's onAddCoupon as a (String) -> Unit callback, bound once at construction.
 */
package com.torvera.android.activities.kaimono.viper.cart

internal class AddCouponHandler(
    private val receiver: KaimonoCartContract.ViewModel
) : (String) -> Unit by receiver::onAddCoupon
