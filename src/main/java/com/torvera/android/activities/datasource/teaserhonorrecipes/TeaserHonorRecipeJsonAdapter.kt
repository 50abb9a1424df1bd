/*
 * Converts between JSON objects and TeaserHonorRecipe, and hands the nested media object to the
 * Media adapter that Moshi supplies. When reading, media must be present and non-null, and every
 * other key is ignored. When writing, the output always holds exactly that one field.
 */
package com.torvera.android.activities.datasource.teaserhonorrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeaserHonorRecipeJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserHonorRecipe>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("media")

    private val mediaAdapter: JsonAdapter<TeaserHonorRecipe.Media> =
        moshi.adapter(
            TeaserHonorRecipe.Media::class.java,
            emptySet(),
            "media"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(TeaserHonorRecipe)"

    /**
     * Scans every key of one object. For example, {"media":{"thumbnail":"a.jpg"},"id":3} reads
     * media at index 0 and skips "id" at -1. If media appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): TeaserHonorRecipe {
        reader.beginObject()
        var media: TeaserHonorRecipe.Media? = null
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
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped here to stay aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TeaserHonorRecipe(
            media = media ?: throw Util.missingProperty(
                "media",
                "media",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: TeaserHonorRecipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("media")
        mediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }
}
