package com.torvera.android.activities

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import adapter.ScalarAdapter
import adapter.ScalarAdapters
import json.JsonInput
import json.JsonOutput

val ZonedDateTimeAdapter = object : ScalarAdapter<ZonedDateTime>() {
    override fun fromJson(reader: JsonInput, customScalarAdapters: ScalarAdapters): ZonedDateTime {
        // The !! throws on a JSON null, and parse throws DateTimeParseException on malformed text.
        // The result keeps the instant but moves it to the device's default zone.
        return reader.nextString()!!
            .let { ZonedDateTime.parse(it, DateTimeFormatter.ISO_ZONED_DATE_TIME) }
            .withZoneSameInstant(ZoneId.systemDefault())
    }

    override fun toJson(writer: JsonOutput, customScalarAdapters: ScalarAdapters, value: ZonedDateTime) {
        // Writes the offset and zone id, so a round trip keeps the instant while the zone becomes
        // the local one.
        writer.writeString(value.format(DateTimeFormatter.ISO_ZONED_DATE_TIME))
    }
}
