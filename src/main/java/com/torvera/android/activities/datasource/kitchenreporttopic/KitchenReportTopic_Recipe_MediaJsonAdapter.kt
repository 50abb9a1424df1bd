/*
 * Maps a media object whose only recognized key is alternates, which is required and must be a
 * non-null object. Any other keys are skipped, and the alternates value is decoded by Moshi's
 * adapter for Alternates.
 */
package com.torvera.android.activities.datasource.kitchenreporttopic

import com.torvera.android.activities.datasource.kitchenreporttopic.KitchenReportTopic.Recipe.Media
import com.torvera.android.activities.datasource.kitchenreporttopic.KitchenReportTopic.Recipe.Media.Alternates
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenReportTopic_Recipe_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("alternates")

    private val alternatesAdapter: JsonAdapter<Alternates> = moshi.adapter(Alternates::class.java, emptySet(),
            "alternates")

    override fun toString(): String = "GeneratedJsonAdapter(" + "KitchenReportTopic.Recipe.Media" +
            ")"

    /**
     * @throws IOException
     */
    override fun fromJson(reader: JsonReader): Media {
        reader.beginObject()
        var alternates: Alternates? = null

        while (reader.hasNext()) {
            // Only index 0 exists in options, so every other key goes to the skip branch.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null here ends in an exception from unexpectedNull, and an
                    // absent key ends in one from missingProperty. An empty object {} therefore
                    // fails at construction.
                    alternates = alternatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alternates",
                            "alternates", reader)
                }
            }
        }
        reader.endObject()
        return Media(alternates ?: throw Util.missingProperty("alternates", "alternates", reader))
    }

    /**
     * @throws IOException
     */
    override fun toJson(writer: JsonWriter, value_: Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes exactly one key and delegates its value to the Alternates adapter.
        writer.beginObject()
        writer.name("alternates")
        alternatesAdapter.toJson(writer, value_.alternates)
        writer.endObject()
    }
}
