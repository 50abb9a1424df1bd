/*
 * Converts AppleIapAuthorizationRequestBodyDTO to and from a JSON object with two required string
 * keys. Both fields share one String adapter, since they have the same type and no qualifiers.
 * Reading accepts the keys in any order and ignores any others. Writing always puts "receipt"
 * before "bundle_identifier".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AppleIapAuthorizationRequestBodyDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppleIapAuthorizationRequestBodyDTO>() {
    /**
     * Index order matters: selectName returns 0 for "receipt" and 1 for "bundle_identifier",
     * matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receipt", "bundle_identifier")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "receipt")

    public override fun fromJson(reader: JsonReader): AppleIapAuthorizationRequestBodyDTO {
        var receipt: String? = null
        var bundleIdentifier: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here with an error that names both the Kotlin
                // property and the JSON key.
                0 -> receipt = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("receipt", "receipt", reader)

                1 -> bundleIdentifier = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("bundleIdentifier", "bundle_identifier", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in order, so an object holding only "bundle_identifier" is
        // reported as missing receipt, even if it lacks nothing else.
        return AppleIapAuthorizationRequestBodyDTO(
            receipt = receipt ?: throw missingProperty("receipt", "receipt", reader),
            bundleIdentifier = bundleIdentifier ?: throw missingProperty("bundleIdentifier",
                    "bundle_identifier", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AppleIapAuthorizationRequestBodyDTO?):
            Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receipt")
        stringAdapter.toJson(writer, value_.receipt)
        writer.name("bundle_identifier")
        stringAdapter.toJson(writer, value_.bundleIdentifier)
        writer.endObject()
    }

    /**
     * 57 is the exact length of the resulting string.
     */
    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("AppleIapAuthorizationRequestBodyDTO").append(')')
    }
}
