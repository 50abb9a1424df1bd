/*
 * Converts a TeaserRecipe.Recipe.Media to and from a JSON object with one required custom object.
 * It skips unknown keys and passes custom to the Custom adapter taken from Moshi at construction.
 */
package com.torvera.android.activities.datastore.teaserrecipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeaserRecipe_Recipe_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserRecipe.Recipe.Media>() {

    private val options = JsonReader.Options.of(
        "custom"
    )

    private val customAdapter: JsonAdapter<TeaserRecipe.Recipe.Media.Custom> = moshi.adapter(TeaserRecipe.Recipe.Media.Custom::class.java, emptySet(), "custom")

    override fun toString(): String = "GeneratedJsonAdapter(${"TeaserRecipe.Recipe.Media"})"

    override fun fromJson(reader: JsonReader): TeaserRecipe.Recipe.Media {
        var custom: TeaserRecipe.Recipe.Media.Custom? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Unlike media one level up, custom is required. An explicit null throws
                // unexpectedNull here, and an absent key throws missingProperty after the loop, so
                // a media object without custom fails the whole recipe decode instead of yielding
                // null.
                0 -> custom = customAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("custom", "custom", reader)
            }
        }
        reader.endObject()
        return TeaserRecipe.Recipe.Media(
            custom ?: throw Util.missingProperty("custom", "custom", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeaserRecipe.Recipe.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("custom")
        customAdapter.toJson(writer, value_.custom)
        writer.endObject()
    }
}
