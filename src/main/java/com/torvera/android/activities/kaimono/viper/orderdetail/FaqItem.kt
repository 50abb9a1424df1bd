/*
 * Renders the FAQ section, passing the FAQ callback straight through and binding this order's code
 * into the inquiry callback.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import androidx.compose.runtime.Composable

private class FaqItem(
    private val onClickFaq: (String) -> Unit,
    private val onClickInquiry: (String) -> Unit,
    private val order: KaimonoOrderDetailContract.Order
) {
    @Composable
    fun Content() {
        FaqSection(
            onClickFaq = onClickFaq,
            onClickInquiry = { onClickInquiry(order.code) }
        )
    }
}
