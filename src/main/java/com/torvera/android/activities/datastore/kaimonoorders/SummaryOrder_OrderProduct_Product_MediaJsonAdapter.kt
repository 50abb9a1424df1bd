/*
 * Converts a Media value to and from a JSON object whose only recognised key is thumbnail. Both
 * directions use one nested adapter for nullable strings, obtained from Moshi in the constructor.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SummaryOrder_OrderProduct_Product_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryOrder.OrderProduct.Product.Media>() {
    /**
     * selectName returns 0 for thumbnail and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "thumbnail"
    )

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("SummaryOrder.OrderProduct.Product.Media").append(')')
    }

    override fun fromJson(reader: JsonReader): SummaryOrder.OrderProduct.Product.Media {
        // Stays null if the key is absent or holds JSON null, so both cases give a Media with a
        // null thumbnail.
        var mutable_thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mutable_thumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next name; e.g.
                    // {"thumbnail":"a","x":[1]} drops x and yields thumbnail "a".
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SummaryOrder.OrderProduct.Product.Media(
            thumbnail = mutable_thumbnail
        )
    }

    override fun toJson(writer: JsonWriter, value_: SummaryOrder.OrderProduct.Product.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        // A null thumbnail goes through the nullable adapter, so whether the key appears with null
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }
}
