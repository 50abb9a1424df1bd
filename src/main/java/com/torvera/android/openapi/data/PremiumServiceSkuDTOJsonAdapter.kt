/*
 * Converts PremiumServiceSkuDTO to and from a JSON object with three required keys. One enum
 * adapter handles type, and a single String adapter is shared by id and highlight; both come from
 * the Moshi instance at construction. fromJson accepts the keys in any order, skips unknown ones,
 * and throws if any of the three is null or missing. toJson writes them in the order type, id,
 * highlight.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PremiumServiceSkuDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PremiumServiceSkuDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "highlight")

    private val typeAdapter: JsonAdapter<PremiumServiceSkuDTO.PremiumServiceSkuType> =
        moshi.adapter(
            PremiumServiceSkuDTO.PremiumServiceSkuType::class.java,
            emptySet(),
            "type",
        )

    /**
     * Used for both id and highlight; the "id" argument only labels the property if Moshi reports
     * an adapter lookup error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    override fun fromJson(reader: JsonReader): PremiumServiceSkuDTO {
        var type: PremiumServiceSkuDTO.PremiumServiceSkuType? = null
        var id: String? = null
        var highlight: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The enum adapter maps the string "payment/google_iab/premium_service_sku" to
                    // the single constant, and a null value throws here.
                    type = typeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "type", "type", reader
                    )
                }

                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }

                2 -> {
                    highlight = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "highlight", "highlight", reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in property order, so {"id":"x"} fails on type first even though
        // highlight is also missing.
        return PremiumServiceSkuDTO(
            type = type ?: throw missingProperty("type", "type", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            highlight = highlight ?: throw missingProperty(
                "highlight", "highlight", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PremiumServiceSkuDTO?) {
        // Refusing null keeps value_ non-null for the property reads below; wrapping with
        // nullSafe() is the way to handle nullable values.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("highlight")
        stringAdapter.toJson(writer, value_.highlight)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PremiumServiceSkuDTO").append(')')
    }
}
