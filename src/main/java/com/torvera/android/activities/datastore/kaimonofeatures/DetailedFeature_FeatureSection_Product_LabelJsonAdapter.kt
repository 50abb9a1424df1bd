/*
 * Converts a product label between JSON and Product.Label with Moshi. fromJson walks the object's
 * keys, matches them against the two names in options, and requires both "type" and "text" to be
 * present and non-null. toJson writes the same two keys back in a fixed order. One String adapter,
 * looked up once at construction, reads and writes both fields.
 */
package com.torvera.android.activities.datastore.kaimonofeatures

import com.torvera.android.activities.datastore.kaimonofeatures.DetailedFeature.FeatureSection.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class DetailedFeature_FeatureSection_Product_LabelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product.Label>() {
    /**
     * The index order here drives the branches in fromJson: 0 is "type" and 1 is "text".
     */
    private val options: Options = Options.of("type", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "type")

    override fun fromJson(reader: JsonReader): Product.Label {
        var type: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required field fails at once through unexpectedNull rather
                    // than leaving the local unset.
                    type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                        reader)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options are consumed, name and value, so the reader stays
                    // positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, and missingProperty turns that into
        // an error here; if a key repeats, the last value read wins.
        return Product.Label(
            type = type ?: throw missingProperty("type", "type", reader),
            text = text ?: throw missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Product.Label?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(${"DetailedFeature.FeatureSection.Product.Label"})"
}
