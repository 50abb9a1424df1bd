/*
 * Renders the order summary and wraps its cancel callback so each cancel tap is logged first;
 * copying the order code passes through unchanged.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send

private class OrderSummaryItem(
    private val order: KaimonoOrderDetailContract.Order,
    private val onClickCancelButton: (KaimonoOrderDetailContract.Order) -> Unit,
    private val onClickCopyOrderCode: (String) -> Unit
) {
    @Composable
    fun Content() {
        // The remember call keyed on onClickCancelButton keeps one wrapper across recompositions
        // and rebuilds it only when that callback changes.
        OrderSummarySection(
            order = order,
            onClickCancelButton = remember(onClickCancelButton) {
                { order: KaimonoOrderDetailContract.Order ->
                    send(KaimonoLog.tapCancelOrderButton(order.code))
                    // The tap is already logged with the order's code before the handler runs.
                    onClickCancelButton(order)
                }
            },
            onClickCopyOrderCode = onClickCopyOrderCode
        )
    }
}
