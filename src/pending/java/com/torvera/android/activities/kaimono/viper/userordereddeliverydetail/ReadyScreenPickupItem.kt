/*
 * Shows the pickup section and wraps its two accept callbacks. Each tap first sends a KaimonoLog
 * event tied to this delivery's id, then calls the caller's callback with the same argument.
 * loadingOrderItemId may be null and goes to the section as it is.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send

private class ReadyScreenPickupItem(
    private val userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    private val loadingOrderItemId: Long?,
    private val onClickAcceptButton: (orderItemId: Long) -> Unit,
    private val onClickAllAcceptButton: (orderItemIds: List<Long>) -> Unit,
) {

    @Composable
    fun invoke(lazyItemScope: LazyItemScope) {
        PickupSection(
            userOrderedDelivery = userOrderedDelivery,
            loadingOrderItemId = loadingOrderItemId,
            onClickAcceptButton = { id ->
                KaimonoLog.tapAcceptedOrderItem(userOrderedDelivery.id, id).send()
                onClickAcceptButton(id)
            },
            onClickAllAcceptButton = { orderIds ->
                KaimonoLog.tapAcceptedOrder(userOrderedDelivery.id).send()
                onClickAllAcceptButton(orderIds)
            },
        )
    }
}
