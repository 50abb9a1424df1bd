/*
 * Moshi adapter for HonorRecipe.Ingredient, an object whose only modeled key is name. fromJson
 * scans the keys, keeps name and skips everything else, then constructs the Ingredient once the
 * object is closed. toJson writes only that one key.
 */
package com.torvera.android.activities.datastore.honorrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HonorRecipe_IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<HonorRecipe.Ingredient>() {
        /**
         * Index 0 in the when in fromJson refers to this single key.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("name")

        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
                emptySet(), "name")

        /**
         * A later duplicate name replaces an earlier one. A JSON null for name throws
         * unexpectedNull at once, and a missing name throws missingProperty after endObject. For
         * example, an object with name "salt" and an extra qty of 2 gives Ingredient(name =
         * "salt"), and qty is skipped.
         */
        @Suppress("AS_IS_NULLABLE")
        override fun fromJson(reader: JsonReader): HonorRecipe.Ingredient {
                reader.beginObject()
                var name: String? = null
                while (reader.hasNext()) {
                        when (reader.selectName(options)) {
                                0 -> {
                                        name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                                }
                                -1 -> {
                                        // Unknown name, skip it.
                                        reader.skipName()
                                        // Discards an unknown key's value entirely, nested
                                        // structures included, so parsing carries on at the next
                                        // key.
                                        reader.skipValue()
                                }
                        }
                }
                reader.endObject()
                return HonorRecipe.Ingredient(
                        name = name ?: throw Util.missingProperty("name", "name", reader)
                )
        }

        /**
         * A null Ingredient is rejected, so a list element can only be written when it is
         * non-null.
         */
        override fun toJson(writer: JsonWriter, value: HonorRecipe.Ingredient?) {
                if (value == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("name")
                stringAdapter.toJson(writer, value.name)
                writer.endObject()
        }

        override fun toString(): String {
                return "GeneratedJsonAdapter(HonorRecipe.Ingredient)"
        }
}
