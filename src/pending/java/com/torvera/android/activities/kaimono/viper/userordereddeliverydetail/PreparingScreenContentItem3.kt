/*
 * Renders the pickup section for the captured delivery as one lazy-list item.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class PreparingScreenContentItem3(
    private val userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
) : Lambda<kotlin.Unit>(3), kotlin.jvm.functions.Function3<LazyItemScope, Composer, Int, kotlin.Unit> {
    /**
     * The whole delivery object is passed rather than a single field, so PickupSection sees every
     * part of it. The arguments 8 and 14 are constants and do not depend on changed.
     */
    override fun invoke(p1: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            // The last three parameters use their defaults
            PickupSection(userOrderedDelivery, null, null, null, composer, 8, 14);
        }
    }
}
