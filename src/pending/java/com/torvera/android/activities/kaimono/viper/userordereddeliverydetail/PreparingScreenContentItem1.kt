/*
 * Renders the mart station section as one lazy-list item. It holds the delivery, the click
 * callback and the caller's change flags until Compose invokes it with a Composer.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class PreparingScreenContentItem1(
    private val userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    private val onClickMartStation: kotlin.jvm.functions.Function1<Long, kotlin.Unit>,
    private val dirty: Int,
) : Lambda<kotlin.Unit>(3), kotlin.jvm.functions.Function3<LazyItemScope, Composer, Int, kotlin.Unit> {
    /**
     * Only the martStation of the captured delivery reaches MartStationSection. The click callback
     * is handed on unchanged, so taps go straight to whatever function the enclosing screen
     * supplied.
     */
    override fun invoke(p1: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            // Forwards the caller's change flags for the click callback
            MartStationSection(userOrderedDelivery.martStation, onClickMartStation, composer, dirty shr 6 and 0x70);
        }
    }
}
