/*
 * Handles an inquiry tap by sending the code of the delivery's first order to onClickInquiry.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import kotlin.jvm.internal.Lambda

internal class PreparingScreenContentItem5Action(
    private val userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    private val onClickInquiry: kotlin.jvm.functions.Function1<String, kotlin.Unit>,
) : Lambda<kotlin.Unit>(0), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        // With no orders, or no code on the first order, the callback is not called at all.
        userOrderedDelivery.orders.firstOrNull()?.code?.let { onClickInquiry(it) }
    }
}
