/*
 * Streams TopCategory.Stats to and from a JSON object that holds one required integer under
 * "honor_recipe_count", and reads it through Moshi's Int adapter. Unknown keys are skipped, and a
 * null or missing count throws. toJson rejects a null Stats and writes only that one key.
 */
package com.torvera.android.activities.datasource.topcategories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopCategory_StatsJsonAdapter(moshi: Moshi) : JsonAdapter<TopCategory.Stats>() {
    private val options: JsonReader.Options = JsonReader.Options.of("honor_recipe_count")
    /**
     * The JSON key is honor_recipe_count while the property is honorRecipeCount, so the errors
     * below report both names.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "honorRecipeCount")

    override fun fromJson(reader: JsonReader): TopCategory.Stats {
        var honorRecipeCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"honor_recipe_count":12,"x":[1]} yields a count of 12, and x is
                // skipped as an unknown key.
                0 -> honorRecipeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("honorRecipeCount", "honor_recipe_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopCategory.Stats(
                honorRecipeCount = honorRecipeCount ?: throw Util.missingProperty("honorRecipeCount", "honor_recipe_count", reader)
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

    override fun toString(): String = "GeneratedJsonAdapter(TopCategory.Stats)"
}
