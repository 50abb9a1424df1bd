/*
 * Reads and writes a kitchen's recipe and feedback counts as a two-key JSON object, using one
 * shared Int adapter and requiring both keys.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TorveraUser_Kitchen_StatsJsonAdapter(moshi: Moshi) : JsonAdapter<TorveraUser.Kitchen.Stats>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "recipe_count", "feedback_count"
    )

    /**
     * Serves both counts, although the label names only recipeCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "recipeCount")

    override fun fromJson(reader: JsonReader): TorveraUser.Kitchen.Stats? {
        // Example: {"recipe_count":3,"feedback_count":5,"recipe_count":4} gives recipeCount 4
        // because a repeated key overwrites, while {"recipe_count":3} alone reaches the
        // constructor with feedbackCount null and throws missingProperty.
        var recipeCount: Int? = null
        var feedbackCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the Int delegate is rejected here with unexpectedNull, before the
                // rest of the object is read.
                0 -> recipeCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipeCount", "recipe_count", reader)
                1 -> feedbackCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("feedbackCount", "feedback_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TorveraUser.Kitchen.Stats(
            recipeCount = recipeCount ?: throw Util.missingProperty("recipeCount", "recipe_count", reader),
            feedbackCount = feedbackCount ?: throw Util.missingProperty("feedbackCount", "feedback_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TorveraUser.Kitchen.Stats?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes recipe_count before feedback_count, whatever order the input used.
        writer.beginObject()
        writer.name("recipe_count")
        intAdapter.toJson(writer, value.recipeCount)
        writer.name("feedback_count")
        intAdapter.toJson(writer, value.feedbackCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TorveraUser.Kitchen.Stats)"
    }
}
