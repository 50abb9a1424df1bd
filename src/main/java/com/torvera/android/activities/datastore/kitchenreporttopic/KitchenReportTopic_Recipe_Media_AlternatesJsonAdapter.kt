/*
 * Reads and writes the alternates object, pulling out its medium-square entry and ignoring any
 * other keys present. medium-square is required and non-null. As a result, the chain from media
 * down to the image URL either parses completely or throws.
 */
package com.torvera.android.activities.datastore.kitchenreporttopic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class KitchenReportTopic_Recipe_Media_AlternatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenReportTopic.Recipe.Media.Alternates>() {

    /**
     * The JSON key keeps its hyphen, so matching is on medium-square exactly, not on the property
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medium-square")

    /**
     * Errors from this adapter name the Kotlin property mediumSquare, while unexpectedNull and
     * missingProperty below also report the JSON key medium-square.
     */
    private val mediumSquareAdapter: JsonAdapter<KitchenReportTopic.Recipe.Media.Alternates.MediumSquare> =
        moshi.adapter(KitchenReportTopic.Recipe.Media.Alternates.MediumSquare::class.java,
            emptySet(), "mediumSquare")

    /**
     * 64 is the exact length: 21 prefix characters, 42 for
     * KitchenReportTopic.Recipe.Media.Alternates and the closing parenthesis.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("KitchenReportTopic.Recipe.Media.Alternates").append(')')
    }

    override fun fromJson(reader: JsonReader):
            KitchenReportTopic.Recipe.Media.Alternates {
        var mediumSquare: KitchenReportTopic.Recipe.Media.Alternates.MediumSquare? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mediumSquare = mediumSquareAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("mediumSquare", "medium-square", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For instance, an alternates object holding only an unrecognised key skips it and then
        // throws missingProperty for mediumSquare.
        return KitchenReportTopic.Recipe.Media.Alternates(
            mediumSquare = mediumSquare ?: throw Util.missingProperty("mediumSquare",
                "medium-square", reader)
        )
    }

    /**
     * A null value throws; otherwise the one medium-square key is written through its adapter.
     */
    override fun toJson(writer: JsonWriter,
                        value_: KitchenReportTopic.Recipe.Media.Alternates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium-square")
        mediumSquareAdapter.toJson(writer, value_.mediumSquare)
        writer.endObject()
    }
}
