/*
 * Converts between TopCategory.Stats and a JSON object whose single key, honor_recipe_count, maps
 * to the Kotlin property honorRecipeCount. fromJson matches names against the options table, reads
 * the matched value through an Int adapter and skips unknown keys. toJson writes the count back
 * under the snake_case name. Both the JSON name and the property name go into error messages, so
 * failures can be traced either way.
 */
package com.torvera.android.activities.datastore.topcategories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopCategory_StatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopCategory.Stats>() {
    private val options: JsonReader.Options = JsonReader.Options.of("honor_recipe_count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "honorRecipeCount")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(")
            append("TopCategory.Stats")
            append(')')
        }

    override fun fromJson(reader: JsonReader): TopCategory.Stats {
        var honorRecipeCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is honor_recipe_count. -1 covers every other name, whose value is skipped
            // whole, including nested objects.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here rather than leaving the count unset. A duplicate
                    // key keeps the last value.
                    honorRecipeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "honorRecipeCount", "honor_recipe_count", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No default count is used: {"other":1} throws a missing-property error instead of
        // yielding zero.
        return TopCategory.Stats(
            honorRecipeCount = honorRecipeCount ?: throw Util.missingProperty("honorRecipeCount",
                "honor_recipe_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopCategory.Stats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("honor_recipe_count")
        intAdapter.toJson(writer, value_.honorRecipeCount)
        writer.endObject()
    }
}
