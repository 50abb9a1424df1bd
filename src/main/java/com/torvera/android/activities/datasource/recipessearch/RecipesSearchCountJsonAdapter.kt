/*
 * Reads and writes RecipesSearchCount with Moshi's streaming API, under the class name that Moshi
 * code generation looks up for the @JsonClass type. Only the "count" key is kept, and any other
 * key is skipped.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipesSearchCountJsonAdapter(moshi: Moshi) : JsonAdapter<RecipesSearchCount>() {
        /**
         * Index 0 in this table is "count"; selectName returns that index, or -1 for any other
         * name.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("count")

        private val intAdapter: JsonAdapter<Int> =
                moshi.adapter(
                        Int::class.javaPrimitiveType!!,
                        emptySet(), "count"
                )

        override fun fromJson(reader: JsonReader): RecipesSearchCount? {
                var count: Int? = null

                reader.beginObject()
                while (reader.hasNext()) {
                        when (reader.selectName(options)) {
                                0 -> {
                                        // An explicit JSON null fails here at once, and a repeated
                                        // "count" key overwrites, so the last value wins.
                                        count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                                }
                                -1 -> {
                                        // Unknown name, skip it.
                                        reader.skipName()
                                        reader.skipValue()
                                }
                        }
                }
                reader.endObject()

                // For {"count": 3, "recipes": []} the loop skips recipes and yields 3; for {}
                // count stays null and missingProperty is thrown.
                val count_ = count ?: throw Util.missingProperty("count", "count", reader)
                return RecipesSearchCount(
                        count = count_
                )
        }

        override fun toJson(writer: JsonWriter, value: RecipesSearchCount?) {
                // A null value is rejected here; wrapping the adapter with nullSafe lets null be
                // written.
                if (value == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("count")
                intAdapter.toJson(writer, value.count)
                writer.endObject()
        }

        override fun toString(): String = "GeneratedJsonAdapter(RecipesSearchCount)"
}
