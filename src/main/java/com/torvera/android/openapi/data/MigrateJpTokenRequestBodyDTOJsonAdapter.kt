/*
 * Converts MigrateJpTokenRequestBodyDTO to and from JSON with Moshi. The
 * @JsonClass(generateAdapter = true) annotation on the DTO makes Moshi look this class up by its
 * name. fromJson fills one local per field in a single pass over the object and then builds the
 * DTO. toJson writes both keys back in a fixed order. Both fields share one nullable string
 * adapter, so neither key is required and either may be null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MigrateJpTokenRequestBodyDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<MigrateJpTokenRequestBodyDTO>() {
    /**
     * Position in this list is the index that selectName returns: 0 is refresh_token and 1 is
     * device_identifier_token. The when branches in fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refresh_token",
            "device_identifier_token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "refreshToken")

    public override fun fromJson(reader: JsonReader): MigrateJpTokenRequestBodyDTO {
        var refreshToken: String? = null
        var deviceIdentifierToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> refreshToken = nullableStringAdapter.fromJson(reader)
                1 -> deviceIdentifierToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the input leaves its local null, so {} yields a DTO with both fields
        // null. A key seen twice keeps its last value.
        return MigrateJpTokenRequestBodyDTO(
                refreshToken = refreshToken,
                deviceIdentifierToken = deviceIdentifierToken
        )
    }

    public override fun toJson(writer: JsonWriter, value: MigrateJpTokenRequestBodyDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value.refreshToken)

        writer.name("device_identifier_token")
        nullableStringAdapter.toJson(writer, value.deviceIdentifierToken)

        writer.endObject()
    }

    public override fun toString(): String {
        // Capacity 50 is exactly the text length: 21 characters for GeneratedJsonAdapter(, 28 for
        // the type name and 1 for the closing bracket.
        return StringBuilder(50).append("GeneratedJsonAdapter(").append("MigrateJpTokenRequestBodyDTO").append(')').toString()
    }
}
