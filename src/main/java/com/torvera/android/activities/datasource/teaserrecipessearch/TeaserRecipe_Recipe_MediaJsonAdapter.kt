/*
 * Reads and writes the Moshi JSON form of TeaserRecipe.Recipe.Media, an object whose only known
 * key is "custom". Reading matches each name against the options table, passes the "custom" value
 * to the Moshi adapter for the Custom type, and skips every other key. Writing emits that single
 * key through the same adapter.
 */
package com.torvera.android.activities.datasource.teaserrecipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeaserRecipe_Recipe_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserRecipe.Recipe.Media>() {

    private val options = JsonReader.Options.of("custom")

    private val customAdapter: JsonAdapter<TeaserRecipe.Recipe.Media.Custom> =
            moshi.adapter(TeaserRecipe.Recipe.Media.Custom::class.java, emptySet(),
            "custom")

    override fun toString() = "GeneratedJsonAdapter(TeaserRecipe.Recipe.Media)"

    override fun fromJson(reader: JsonReader): TeaserRecipe.Recipe.Media? {
        reader.beginObject()

        var custom: TeaserRecipe.Recipe.Media.Custom? = null
        while (reader.hasNext()) {
            // selectName returns the name's index in options (0 for "custom") or -1 for an
            // unlisted name, so these branches cover every outcome.
            when (reader.selectName(options)) {
                0 -> custom = customAdapter.fromJson(reader) ?: throw Util.unexpectedNull("custom",
                        "custom", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "custom" key fails here, only after the whole object has been consumed. A JSON
        // null for it already failed earlier through unexpectedNull.
        return TeaserRecipe.Recipe.Media(
                custom = custom ?: throw Util.missingProperty("custom", "custom", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TeaserRecipe.Recipe.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("custom")
        customAdapter.toJson(writer, value.custom)
        writer.endObject()
    }
}
