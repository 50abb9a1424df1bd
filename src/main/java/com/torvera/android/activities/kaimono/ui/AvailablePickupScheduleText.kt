/*
 * Composable that renders the pickup window from begin to end as one Text, formatted by
 * AvailablePickupScheduleFormatter with the optional about-sign flag, in the default black text
 * style.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.torvera.android.activities.kaimono.utils.AvailablePickupScheduleFormatter
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import java.time.ZonedDateTime

@Composable
fun AvailablePickupScheduleText(
    begin: ZonedDateTime,
    end: ZonedDateTime,
    isAboutSign: Boolean = false,
) {
    Text(
        AvailablePickupScheduleFormatter.string(begin, end, isAboutSign),
        style = TorveraTextStyle.default.black(),
    )
}
