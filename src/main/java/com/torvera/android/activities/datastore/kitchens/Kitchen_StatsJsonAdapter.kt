/*
 * Converts Kitchen.Stats to and from a JSON object with one numeric key, "recipe_count", which
 * maps to the recipeCount property through Moshi's Long adapter. Reading skips every other key,
 * and it throws if recipe_count is null or absent. Writing always emits the key and rejects a null
 * Stats.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class Kitchen_StatsJsonAdapter(moshi: Moshi) : JsonAdapter<Kitchen.Stats>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_count")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "recipeCount")

    override fun fromJson(reader: JsonReader): Kitchen.Stats {
        var recipeCount: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The options table holds one name, so 0 is the only match; both the property name
                // and the JSON name go into the error so either can be traced.
                0 -> recipeCount = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipeCount", "recipe_count", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return Kitchen.Stats(
            recipeCount = recipeCount ?: throw Util.missingProperty("recipeCount", "recipe_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Kitchen.Stats?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_count")
        longAdapter.toJson(writer, value.recipeCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Kitchen.Stats)"
}
