/*
 * Converts LocalDateTime to and from ISO-8601 text using the ThreeTen toString and parse round
 * trip.
 */
package com.torvera.android.activities.serializers

import org.threeten.bp.LocalDateTime

object LocalDateTimeTypeSerializer {

    @JvmStatic
    fun serialize(source: LocalDateTime): String {
        return source.toString()
    }

    @JvmStatic
    fun deserialize(serialized: String): LocalDateTime {
        return LocalDateTime.parse(serialized)
    }
}
