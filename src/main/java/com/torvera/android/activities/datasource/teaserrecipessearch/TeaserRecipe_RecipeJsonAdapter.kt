/*
 * Converts TeaserRecipe.Recipe to and from a JSON object that holds only media, and defers the
 * nested media structure to the adapter Moshi supplies for Recipe.Media. Reading tolerates extra
 * keys but requires media to be present and non-null.
 */
package com.torvera.android.activities.datasource.teaserrecipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeaserRecipe_RecipeJsonAdapter(moshi: Moshi) :
    JsonAdapter<TeaserRecipe.Recipe>() {

    private val options: JsonReader.Options = JsonReader.Options.of("media")

    private val mediaAdapter: JsonAdapter<TeaserRecipe.Recipe.Media> =
        moshi.adapter(
            TeaserRecipe.Recipe.Media::class.java,
            emptySet(),
            "media"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(TeaserRecipe.Recipe)"

    /**
     * When a recipes array is parsed, Moshi's list adapter reads each element through this method.
     * For example, an element like {"media":{...},"rank":1} keeps media and skips rank.
     */
    override fun fromJson(reader: JsonReader): TeaserRecipe.Recipe {
        reader.beginObject()
        var media: TeaserRecipe.Recipe.Media? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    media = mediaAdapter.fromJson(reader)
                    if (media == null) throw Util.unexpectedNull(
                        "media",
                        "media",
                        reader
                    )
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key after an unrecognized one.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TeaserRecipe.Recipe(
            media = media ?: throw Util.missingProperty(
                "media",
                "media",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: TeaserRecipe.Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("media")
        mediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }
}
