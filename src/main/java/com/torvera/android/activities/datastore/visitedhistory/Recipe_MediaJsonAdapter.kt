/*
 * Reads and writes the media object, which wraps one required "alternates" object whose contents
 * go to the Alternates adapter fetched from Moshi. Recipe.media itself may be null, but a media
 * object that is present must carry non-null alternates, or reading throws.
 */
package com.torvera.android.activities.datastore.visitedhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("alternates")

    /**
     * Resolved from Moshi when this adapter is built; the medium-square URL inside is parsed by
     * that delegate, not here.
     */
    private val alternatesAdapter: JsonAdapter<Recipe.Media.Alternates> =
        moshi.adapter(Recipe.Media.Alternates::class.java, emptySet(), "alternates")

    override fun toString(): String =
        "GeneratedJsonAdapter(Recipe.Media)"

    override fun fromJson(reader: JsonReader): Recipe.Media {
        reader.beginObject()
        var alternates: Recipe.Media.Alternates? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> alternates = alternatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alternates", "alternates", reader)
            }
        }
        reader.endObject()
        // {"alternates":null} fails inside the loop with unexpectedNull; {} fails here with
        // missingProperty.
        return Recipe.Media(alternates = alternates ?: throw Util.missingProperty("alternates", "alternates", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Recipe.Media?) {
        // Throws rather than emitting JSON null; use nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alternates")
        alternatesAdapter.toJson(writer, value_.alternates)
        writer.endObject()
    }
}
