/*
 * Reads and writes a product's media object, whose single optional "thumbnail" key maps to
 * Product.Media. Unlike the label adapter, nothing is required, so an empty object or a null
 * thumbnail both yield a Media with a null thumbnail.
 */
package com.torvera.android.activities.datastore.kaimonofeatures

import com.torvera.android.activities.datastore.kaimonofeatures.DetailedFeature.FeatureSection.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DetailedFeature_FeatureSection_Product_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product.Media>() {
    private val options: Options = Options.of("thumbnail")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "thumbnail")

    override fun fromJson(reader: JsonReader): Product.Media {
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here, so an explicit JSON null and a missing key
                    // produce the same result.
                    thumbnail = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped whole, which keeps the reader aligned for the next
                    // hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Product.Media(
            thumbnail = thumbnail
        )
    }

    override fun toJson(writer: JsonWriter, value_: Product.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        // A null thumbnail is still passed to the String adapter after its name. Whether the key
        // then appears in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(${"DetailedFeature.FeatureSection.Product.Media"})"
}
