/*
 * Apollo custom-scalar adapter that reads ISO zoned date-time strings, converts them to the same
 * instant in the device's default zone, and writes values back in that format.
 */
package com.torvera.android.activities

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

val zonedDateTimeAdapter = object : Adapter<ZonedDateTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZonedDateTime {
        // A JSON null makes nextString return null, and the !! then throws.
        return reader.nextString()!!
            .let { ZonedDateTime.parse(it, DateTimeFormatter.ISO_ZONED_DATE_TIME) }
            .withZoneSameInstant(ZoneId.systemDefault())
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZonedDateTime) {
        writer.value(value.format(DateTimeFormatter.ISO_ZONED_DATE_TIME))
    }
}
