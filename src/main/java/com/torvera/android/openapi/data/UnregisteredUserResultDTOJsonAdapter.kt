/*
 * Reads and writes UnregisteredUserResultDTO as a JSON object whose one required key, "result",
 * holds an AccessTokenDTO. The AccessTokenDTO adapter, taken from Moshi at construction, reads and
 * writes the nested object. This class handles only the outer braces, the key match and the
 * required-value checks, and it skips other keys.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnregisteredUserResultDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnregisteredUserResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val accessTokenDTOAdapter: JsonAdapter<AccessTokenDTO> =
        moshi.adapter(AccessTokenDTO::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): UnregisteredUserResultDTO {
        var result: AccessTokenDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = accessTokenDTOAdapter.fromJson(reader)
                    // A JSON null for "result" fails at once, and the error names both the
                    // property and the JSON key.
                    if (result == null) {
                        throw Util.unexpectedNull("result", "result", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "result" never appeared, as in {}, parsing throws instead of returning a DTO.
        return UnregisteredUserResultDTO(
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnregisteredUserResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        accessTokenDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    /**
     * Capacity 47 is 21 + 25 + 1, the length of the fixed text.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UnregisteredUserResultDTO").append(')')
    }
}
