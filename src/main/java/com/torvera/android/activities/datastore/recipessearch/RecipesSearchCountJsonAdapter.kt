/*
 * Converts RecipesSearchCount to and from a JSON object with one required integer key, "count",
 * using an Int adapter fetched from Moshi at construction. fromJson skips unknown keys and throws
 * if count is absent or JSON null, and toJson writes just that key.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RecipesSearchCountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipesSearchCount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "count")

    override fun toString(): String = "GeneratedJsonAdapter(RecipesSearchCount)"

    override fun fromJson(reader: JsonReader): RecipesSearchCount {
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns 0 only for "count", and a JSON null throws here instead of
                // reaching the constructor.
                0 -> count = intAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"total":5} has no count key, so the loop only skips and missingProperty is
        // thrown.
        return RecipesSearchCount(
                count = count ?: throw missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipesSearchCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
