/*
 * Describes one push to show: title, message and image resource IDs, a log identifier and an
 * optional availability date range.
 */
package com.torvera.android.activities.usecase.pushlaunchfromweb

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.time.LocalDateTime

data class PushLaunchFromWebContent(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    @DrawableRes val drawableRes: Int,
    val identifierForLog: String,
    val availablePeriod: ClosedRange<LocalDateTime>?,
)
