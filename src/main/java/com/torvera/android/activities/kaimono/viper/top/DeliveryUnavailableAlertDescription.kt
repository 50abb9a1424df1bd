/*
 * Produces the body text of the delivery-unavailable alert as a function from Context to text,
 * filled with the stored date and station name.
 */
package com.torvera.android.activities.kaimono.viper.top

import android.content.Context
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.utils.KaimonoDateTimeFormatter
import java.time.LocalDate

internal class DeliveryUnavailableAlertDescription(
    private val date: LocalDate,
    private val martStationName: String
) : (Context) -> String{
    override fun invoke(context: Context): String {
        // The formatted date is passed before the station name, so the resource's placeholders
        // must take them in that order.
        return context.getString(
            R.string.kaimono_top_change_user_delivery_error_description,
            date.format(KaimonoDateTimeFormatter.slashedMonthDayAndDayOfWeek),
            martStationName
        )
    }

}
