/*
 * Converts PremiumUserVoicesResultDTO to and from a JSON object whose only read key, "result",
 * holds an array. Decoding matches names against a prebuilt table, delegates the array to a list
 * adapter fetched once from Moshi, skips other keys and throws when "result" is absent or null;
 * encoding writes that key back.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PremiumUserVoicesResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PremiumUserVoicesResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")
    private val listOfPremiumUserVoiceDTOAdapter: JsonAdapter<List<PremiumUserVoiceDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PremiumUserVoiceDTO::class.java), emptySet(), "result")

    /**
     * Capacity 48 fits the full label: 21 characters of prefix, 26 of type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PremiumUserVoicesResultDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): PremiumUserVoicesResultDTO {
        var result: List<PremiumUserVoiceDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null array throws at once; if the key repeats, the last value wins.
                0 -> result = listOfPremiumUserVoiceDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "result", such as {}, throws here after being fully consumed.
        return PremiumUserVoicesResultDTO(
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PremiumUserVoicesResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfPremiumUserVoiceDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
