/*
 * Converts AggregatedSearchResult.Recipe.Stats to and from a JSON object with the integer keys
 * "feedback_count" and "feedback_users_count". fromJson collects each value into a nullable local,
 * skips unknown keys, and builds Stats after the object closes, throwing if either key is absent
 * or null. toJson writes both keys, with the feedback count first.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AggregatedSearchResult_Recipe_StatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AggregatedSearchResult.Recipe.Stats>() {
    /**
     * The indices follow this order: 0 is feedback_count and 1 is feedback_users_count.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feedback_count",
            "feedback_users_count")

    /**
     * One Int adapter serves both fields, and "feedbackCount" is only the name it was requested
     * under.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "feedbackCount")

    override fun toString(): String = "GeneratedJsonAdapter(AggregatedSearchResult.Recipe.Stats)"

    override fun fromJson(reader: JsonReader): AggregatedSearchResult.Recipe.Stats {
        var feedbackCount: Int? = null
        var feedbackUsersCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull takes the Kotlin property name first and the JSON key second, so
                // the error names both.
                0 -> feedbackCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("feedbackCount",
                        "feedback_count", reader)
                1 -> feedbackUsersCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("feedbackUsersCount",
                        "feedback_users_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"feedback_count":3} passes the first check and then throws missingProperty
        // for feedbackUsersCount.
        return AggregatedSearchResult.Recipe.Stats(
                feedbackCount = feedbackCount ?: throw missingProperty("feedbackCount", "feedback_count",
                        reader),
                feedbackUsersCount = feedbackUsersCount ?: throw missingProperty("feedbackUsersCount",
                        "feedback_users_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AggregatedSearchResult.Recipe.Stats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedback_count")
        intAdapter.toJson(writer, value_.feedbackCount)
        writer.name("feedback_users_count")
        intAdapter.toJson(writer, value_.feedbackUsersCount)
        writer.endObject()
    }
}
