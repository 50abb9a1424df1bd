/*
 * Reads and writes a recipe's media object, whose only recognised key is alternates; any other
 * keys are skipped. Once media itself is present, alternates must be present and non-null or
 * parsing fails. A media value is therefore either complete or rejected.
 */
package com.torvera.android.activities.datastore.kitchenreporttopic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class KitchenReportTopic_Recipe_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenReportTopic.Recipe.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of("alternates")

    private val alternatesAdapter: JsonAdapter<KitchenReportTopic.Recipe.Media.Alternates> =
        moshi.adapter(KitchenReportTopic.Recipe.Media.Alternates::class.java, emptySet(),
            "alternates")

    /**
     * 53 equals 21 prefix characters, 31 for KitchenReportTopic.Recipe.Media and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("KitchenReportTopic.Recipe.Media").append(')')
    }

    override fun fromJson(reader: JsonReader): KitchenReportTopic.Recipe.Media {
        var alternates: KitchenReportTopic.Recipe.Media.Alternates? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike media inside Recipe, alternates has no nullable path, so an explicit
                    // null throws here.
                    alternates = alternatesAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("alternates", "alternates", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty media object {} reaches this point with alternates still null and throws
        // missingProperty.
        return KitchenReportTopic.Recipe.Media(
            alternates = alternates ?: throw Util.missingProperty("alternates", "alternates",
                reader)
        )
    }

    /**
     * A null media value throws; otherwise only the object form is written, with its single
     * alternates key.
     */
    override fun toJson(writer: JsonWriter, value_: KitchenReportTopic.Recipe.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alternates")
        alternatesAdapter.toJson(writer, value_.alternates)
        writer.endObject()
    }
}
