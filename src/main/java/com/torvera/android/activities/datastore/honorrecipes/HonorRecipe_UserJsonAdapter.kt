/*
 * Moshi adapter for HonorRecipe.User, an object with two required keys, id and name. fromJson
 * records each key as it comes, in any order, ignores unknown keys and builds the User after the
 * object is closed. toJson always writes id first and then name, through the same long and string
 * adapters.
 */
package com.torvera.android.activities.datastore.honorrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HonorRecipe_UserJsonAdapter(moshi: Moshi) : JsonAdapter<HonorRecipe.User>() {
        /**
         * Index 0 maps to id and index 1 maps to name in the when in fromJson.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

        /**
         * id is read and written through this Long adapter from Moshi, and its result is checked
         * for null in fromJson.
         */
        private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
                "id")

        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
                emptySet(), "name")

        @Suppress("AS_IS_NULLABLE")
        override fun fromJson(reader: JsonReader): HonorRecipe.User {
                reader.beginObject()
                var id: Long? = null
                var name: String? = null
                while (reader.hasNext()) {
                        when (reader.selectName(options)) {
                                0 -> {
                                        id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                                }
                                1 -> {
                                        name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                                }
                                -1 -> {
                                        // Unknown name, skip it.
                                        reader.skipName()
                                        // Unmodeled keys, together with their full values, are
                                        // consumed so that the next selectName starts at a key.
                                        reader.skipValue()
                                }
                        }
                }
                reader.endObject()
                // Missing keys are detected only here, after the whole object has been read. An
                // object that has id but no name throws missingProperty for name.
                return HonorRecipe.User(
                        id = id ?: throw Util.missingProperty("id", "id", reader),
                        name = name ?: throw Util.missingProperty("name", "name", reader)
                )
        }

        /**
         * A null User is refused. Otherwise both keys are always written, in the same order as
         * options.
         */
        override fun toJson(writer: JsonWriter, value: HonorRecipe.User?) {
                if (value == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("id")
                longAdapter.toJson(writer, value.id)
                writer.name("name")
                stringAdapter.toJson(writer, value.name)
                writer.endObject()
        }

        override fun toString(): String {
                return "GeneratedJsonAdapter(HonorRecipe.User)"
        }
}
