/*
 * Shows the ready screen's FAQ section. FAQ taps go straight to onClickFaq, and an inquiry tap
 * becomes a call to onClickInquiry with the first order's code.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ReadyScreenFaqItem(
    private val onClickFaq: (String) -> Unit,
    private val userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    private val onClickInquiry: (String) -> Unit,
) {

    @Composable
    fun invoke(lazyItemScope: LazyItemScope) {
        FaqSection(
            onClickFaq = onClickFaq,
            onClickInquiry = {
                userOrderedDelivery.orders.firstOrNull()?.code?.let {
                    // This call is skipped when there are no orders, so no inquiry is reported
                    // then.
                    onClickInquiry(it)
                }
            },
        )
    }
}
