/*
 * Renders one lazy-list item that passes the held time and the supplied current time, unchanged,
 * to SaleRemainingTimeSection.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import java.time.ZonedDateTime

internal class SaleRemainingTimeItemContent(
    private val time: ZonedDateTime,
    private val currentTime: ZonedDateTime
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SaleRemainingTimeSection(
            time = time,
            currentTime = currentTime
        )
    }
}
