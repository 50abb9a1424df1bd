/*
 * Converts a TeaserRecipe.Recipe to and from a JSON object holding an optional media object and
 * skips every other key. Both reading and writing pass the media value to a Media adapter taken
 * from Moshi at construction.
 */
package com.torvera.android.activities.datastore.teaserrecipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeaserRecipe_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserRecipe.Recipe>() {

    private val options = JsonReader.Options.of(
        "media"
    )

    private val nullableMediaAdapter: JsonAdapter<TeaserRecipe.Recipe.Media?> = moshi.adapter(TeaserRecipe.Recipe.Media::class.java, emptySet(), "media")

    override fun toString(): String = "GeneratedJsonAdapter(${"TeaserRecipe.Recipe"})"

    override fun fromJson(reader: JsonReader): TeaserRecipe.Recipe {
        var media: TeaserRecipe.Recipe.Media? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // media has no null check, so an explicit null, a missing key, or an object
                // holding only unknown keys each decode to a Recipe whose media is null, while a
                // malformed media object still throws.
                0 -> media = nullableMediaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TeaserRecipe.Recipe(
            media
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeaserRecipe.Recipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }
}
