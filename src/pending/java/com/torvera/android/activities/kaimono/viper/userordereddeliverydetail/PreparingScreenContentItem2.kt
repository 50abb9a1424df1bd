/*
 * Renders the available pickup schedules as one lazy-list item, reading them from the captured
 * delivery each time the item composes.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class PreparingScreenContentItem2(
    private val userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
) : Lambda<kotlin.Unit>(3), kotlin.jvm.functions.Function3<LazyItemScope, Composer, Int, kotlin.Unit> {
    override fun invoke(p1: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            // The change flags are the constant 8, not derived from changed. The schedules come
            // from the delivery held since construction, so a new delivery needs a new item
            // instance.
            AvailableSchedulesSection(userOrderedDelivery.delivery.availablePickupSchedules, composer, 8);
        }
    }
}
