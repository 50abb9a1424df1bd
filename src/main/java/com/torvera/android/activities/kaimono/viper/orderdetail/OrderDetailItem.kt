/*
 * Renders the order's detail section, passing the whole order and the product click callback,
 * which takes a Long id, to OrderDetailSection.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import androidx.compose.runtime.Composable

private class OrderDetailItem(
    private val order: KaimonoOrderDetailContract.Order,
    private val onClickProduct: (Long) -> Unit
) {
    @Composable
    fun Content() {
        OrderDetailSection(
            order = order,
            onClickProduct = onClickProduct
        )
    }
}
