/*
 * Moshi adapter that reads and writes threetenbp ZonedDateTime as ISO zoned text.
 */
package com.torvera.android.activities.infra.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ZonedDateTimeAdapter {
    @FromJson
    fun fromJson(string: String): ZonedDateTime {
        // Converting to the default zone keeps the instant but drops the original zone. A round
        // trip can therefore emit a different offset than it read.
        return ZonedDateTime.parse(string, DateTimeFormatter.ISO_ZONED_DATE_TIME)
            .withZoneSameInstant(ZoneId.systemDefault())
    }

    @ToJson
    fun toJson(zonedDateTime: ZonedDateTime): String {
        return zonedDateTime.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
    }
}
