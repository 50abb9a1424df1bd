/*
 * Converts between JSON and PremiumServiceSkusResultDTO, handing each of the two values to a
 * nested adapter taken from Moshi at construction. fromJson keeps each value in a nullable local
 * and builds the DTO only after endObject, so the keys may arrive in any order. toJson writes
 * result and then extra through the same nested adapters.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class PremiumServiceSkusResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PremiumServiceSkusResultDTO>() {
    /**
     * The indices here must match the when branches in fromJson (result is 0, extra is 1), so
     * reordering the names would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

    private val listOfPremiumServiceSkuDTOAdapter: JsonAdapter<List<PremiumServiceSkuDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PremiumServiceSkuDTO::class.java), emptySet(), "result")

    private val premiumServiceSkusResultExtraDTOAdapter:
            JsonAdapter<PremiumServiceSkusResultExtraDTO> =
            moshi.adapter(PremiumServiceSkusResultExtraDTO::class.java, emptySet(), "extra")

    override fun fromJson(reader: JsonReader): PremiumServiceSkusResultDTO {
        var result: List<PremiumServiceSkuDTO>? = null
        var extra: PremiumServiceSkusResultExtraDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. An explicit JSON
            // null throws at once instead of being stored.
            when (reader.selectName(options)) {
                0 ->
                    result = listOfPremiumServiceSkuDTOAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("result", "result", reader)
                1 ->
                    extra = premiumServiceSkusResultExtraDTOAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("extra", "extra", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, which fails here with a
        // missing-property error. An empty result array is still accepted.
        return PremiumServiceSkusResultDTO(
                result = result ?: throw Util.missingProperty("result", "result", reader),
                extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PremiumServiceSkusResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfPremiumServiceSkuDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        premiumServiceSkusResultExtraDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }

    /**
     * Capacity 49 is the exact output length: 21 prefix characters, 27 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("PremiumServiceSkusResultDTO").append(')')
    }
}
