/*
 * Renders the order list as one lazy-list item. It passes the delivery's start time and orders,
 * together with the order-click and copy-code callbacks, to OrderSection.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * dirty is the enclosing composable's flag word. It is shifted left by three and masked into two
 * ranges for OrderSection. Example: dirty 0x70 gives 0x380 from the first mask and 0 from the
 * second, and OR-ing in 0x48 gives 0x3C8.
 */
internal class PreparingScreenContentItem4(
    private val userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    private val onClickOrder: kotlin.jvm.functions.Function1<Long, kotlin.Unit>,
    private val onClickCopyOrderCode: kotlin.jvm.functions.Function1<String, kotlin.Unit>,
    private val dirty: Int,
) : Lambda<kotlin.Unit>(3), kotlin.jvm.functions.Function3<LazyItemScope, Composer, Int, kotlin.Unit> {
    override fun invoke(p1: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            // Forwards the caller's change flags for both callbacks
            OrderSection(
                userOrderedDelivery.delivery.startedAt, userOrderedDelivery.orders, onClickOrder,
                onClickCopyOrderCode, composer,
                (dirty shl 3 and 0x380) or 0x48 or (dirty shl 3 and 0x1c00)
            );
        }
    }
}
