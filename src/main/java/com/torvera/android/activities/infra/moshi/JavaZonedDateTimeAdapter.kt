/*
 * Moshi adapter that reads and writes java.time ZonedDateTime as ISO zoned text.
 */
package com.torvera.android.activities.infra.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class JavaZonedDateTimeAdapter {
    @FromJson
    fun fromJson(string: String): ZonedDateTime {
        // The parsed value is moved to the device's default zone, keeping the instant. For
        // example, "2020-05-15T09:00Z" reads as 18:00 in Asia/Tokyo, and writing it back keeps
        // that zone.
        return ZonedDateTime.parse(string, DateTimeFormatter.ISO_ZONED_DATE_TIME)
            .withZoneSameInstant(ZoneId.systemDefault())
    }

    @ToJson
    fun toJson(zonedDateTime: ZonedDateTime): String {
        return zonedDateTime.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
    }
}
