/*
 * Moshi adapter for HonorRecipe.Media, an object that carries one required key, thumbnail.
 * fromJson reads keys until the object ends, keeps only thumbnail and skips the rest. The Media is
 * built after endObject. toJson emits the thumbnail key alone.
 */
package com.torvera.android.activities.datastore.honorrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HonorRecipe_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<HonorRecipe.Media>() {
        /**
         * Position 0 here is the branch that assigns thumbnail in fromJson.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
                emptySet(), "thumbnail")

        /**
         * A thumbnail given as JSON null throws unexpectedNull during the loop. If the thumbnail
         * key appears more than once, the last value is kept.
         */
        @Suppress("AS_IS_NULLABLE")
        override fun fromJson(reader: JsonReader): HonorRecipe.Media {
                reader.beginObject()
                var thumbnail: String? = null
                while (reader.hasNext()) {
                        when (reader.selectName(options)) {
                                0 -> {
                                        thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
                                                "thumbnail", reader)
                                }
                                -1 -> {
                                        // Unknown name, skip it.
                                        reader.skipName()
                                        // Skipping both the name and the whole value keeps the
                                        // reader aligned on the next key, even for nested content.
                                        reader.skipValue()
                                }
                        }
                }
                reader.endObject()
                // An empty object fails here with missingProperty. The media field of HonorRecipe
                // may itself be null, but a Media object that is present must carry a thumbnail.
                return HonorRecipe.Media(
                        thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
                )
        }

        /**
         * Throws on a null Media. Writing null for HonorRecipe.media depends on the adapter that
         * the recipe adapter obtains from Moshi, not on this method.
         */
        override fun toJson(writer: JsonWriter, value: HonorRecipe.Media?) {
                if (value == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("thumbnail")
                stringAdapter.toJson(writer, value.thumbnail)
                writer.endObject()
        }

        override fun toString(): String {
                return "GeneratedJsonAdapter(HonorRecipe.Media)"
        }
}
