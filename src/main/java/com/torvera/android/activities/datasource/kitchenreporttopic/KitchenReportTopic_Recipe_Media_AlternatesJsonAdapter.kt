/*
 * Maps an alternates object holding a single required key, medium-square, to the mediumSquare
 * property. Because the JSON key contains a hyphen, it differs from the Kotlin name, and both
 * names are passed to the error helpers. The nested value is decoded by Moshi's adapter for
 * MediumSquare.
 */
package com.torvera.android.activities.datasource.kitchenreporttopic

import com.torvera.android.activities.datasource.kitchenreporttopic.KitchenReportTopic.Recipe.Media.Alternates
import com.torvera.android.activities.datasource.kitchenreporttopic.KitchenReportTopic.Recipe.Media.Alternates.MediumSquare
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenReportTopic_Recipe_Media_AlternatesJsonAdapter(moshi: Moshi) :
        JsonAdapter<Alternates>() {
    /**
     * The hyphenated key must match the input exactly. A key such as medium_square is treated as
     * unknown and skipped, which then leads to missingProperty.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medium-square")

    private val mediumSquareAdapter: JsonAdapter<MediumSquare> = moshi.adapter(MediumSquare::class.java, emptySet(),
            "mediumSquare")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "KitchenReportTopic.Recipe.Media.Alternates" + ")"

    /**
     * @throws IOException
     */
    override fun fromJson(reader: JsonReader): Alternates {
        reader.beginObject()
        var mediumSquare: MediumSquare? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mediumSquare = mediumSquareAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediumSquare",
                            "medium-square", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"medium-square":{"url":"u"}} yields Alternates holding that MediumSquare,
        // while {} throws missingProperty naming mediumSquare and medium-square.
        return Alternates(mediumSquare ?: throw Util.missingProperty("mediumSquare", "medium-square", reader))
    }

    /**
     * @throws IOException
     */
    override fun toJson(writer: JsonWriter, value_: Alternates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writing under the hyphenated key means the output parses back through fromJson.
        writer.name("medium-square")
        mediumSquareAdapter.toJson(writer, value_.mediumSquare)
        writer.endObject()
    }
}
