/*
 * Moshi adapter between java.time Instant and a JSON object of epoch "seconds" and "nanos".
 */
package com.torvera.android.activities.infra.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Instant

// Java Instant
// JSON sample: {"nanos": 361000000, "seconds": 1589535783}
class JavaInstantAdapter {
    @FromJson
    fun fromJson(value: Map<String, Long>): Instant {
        // ofEpochSecond treats nanos as an adjustment, so values of one second or more carry into
        // seconds. A missing key throws.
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
