/*
 * Moshi adapter between threetenbp Instant and a JSON object of epoch "seconds" and "nanos".
 * Reading throws if either key is missing.
 */
package com.torvera.android.activities.infra.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.Instant

class InstantAdapter {
    @FromJson
    fun fromJson(value: Map<String, Long>): Instant {
        return Instant.ofEpochSecond(value.getValue("seconds"), value.getValue("nanos"))
    }

    @ToJson
    fun toJson(instant: Instant): Map<String, Long> {
        return mapOf(
            "nanos" to instant.nano.toLong(),
            "seconds" to instant.epochSecond
        )
    }
}
