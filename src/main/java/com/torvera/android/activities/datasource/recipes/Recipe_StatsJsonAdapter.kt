/*
 * Converts Recipe.Stats to and from a JSON object with two optional integer counts, using Moshi's
 * JsonReader and JsonWriter. Both keys share one boxed Int adapter obtained from the Moshi
 * instance at construction, so reading and writing follow the same number rules.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Recipe_StatsJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Stats>() {
    /**
     * The index of each name here must match a branch in fromJson: position 0 maps to
     * feedbackCount and position 1 to feedbackUsersCount, so reordering the names would swap the
     * two fields.
     */
    private val options = JsonReader.Options.of("feedback_count", "feedback_users_count")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "feedbackCount"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Recipe.Stats)"

    override fun fromJson(reader: JsonReader): Recipe.Stats {
        reader.beginObject()
        var feedbackCount: Int? = null
        var feedbackUsersCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Neither count is required. An absent key leaves its local null, and a repeated
                // key overwrites the earlier value, so the last occurrence wins.
                0 -> feedbackCount = nullableIntAdapter.fromJson(reader)
                1 -> feedbackUsersCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recipe.Stats(
            feedbackCount = feedbackCount,
            feedbackUsersCount = feedbackUsersCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: Recipe.Stats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedback_count")
        nullableIntAdapter.toJson(writer, value_.feedbackCount)
        writer.name("feedback_users_count")
        nullableIntAdapter.toJson(writer, value_.feedbackUsersCount)
        writer.endObject()
    }
}
