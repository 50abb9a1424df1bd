/*
 * Reads and writes BootstrapDeviceIdentifiers as JSON by hand, matching keys against a fixed
 * option list and passing each value to Moshi's String or Long adapter. fromJson gathers fields
 * into nullable locals while walking the object, then builds the data class only once every field
 * is set; toJson writes the six keys in a fixed order. Moshi finds this class for the @JsonClass
 * data class by its name, so the class name and the Moshi constructor must stay as they are.
 */
package com.torvera.android.activities.network.garage.bootstrap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class BootstrapDeviceIdentifiersJsonAdapter(moshi: Moshi) : JsonAdapter<BootstrapDeviceIdentifiers>() {

    /**
     * The index of each name here is the value selectName returns, so the when branches in
     * fromJson depend on this order; reordering it would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "device_id",
        "access_token",
        "expires_in",
        "refresh_token",
        "resource_owner_id",
        "token_type"
    )
    /**
     * The third argument is only the field name Moshi puts in error messages; this one String
     * adapter serves all five string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceIdentifier")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "resourceOwnerId")

    override fun toString(): String = "GeneratedJsonAdapter(BootstrapDeviceIdentifiers)"

    @SuppressWarnings("MagicNumber", "ComplexMethod")
    override fun fromJson(reader: JsonReader): BootstrapDeviceIdentifiers {
        reader.beginObject()
        var deviceIdentifier: String? = null
        var accessToken: String? = null
        var expiresIn: String? = null
        var refreshToken: String? = null
        var resourceOwnerId: Long? = null
        var tokenType: String? = null
        // A repeated key simply overwrites the earlier value, so its last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null throws at once through unexpectedNull, unlike a
                // missing key, which fails only after the object ends.
                0 -> deviceIdentifier = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceIdentifier", "device_id", reader)
                1 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                // The String adapter also accepts a JSON number, so "expires_in": 3600 is stored
                // as the string "3600".
                2 -> expiresIn = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                3 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                4 -> resourceOwnerId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("resourceOwnerId", "resource_owner_id", reader)
                5 -> tokenType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
            }
        }
        // Missing-field checks run after endObject, so the error names the first absent field in
        // constructor order.
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return BootstrapDeviceIdentifiers(
            deviceIdentifier = deviceIdentifier ?: throw Util.missingProperty(
                "deviceIdentifier",
                "device_id",
                reader
            ),
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
            resourceOwnerId = resourceOwnerId ?: throw Util.missingProperty(
                "resourceOwnerId",
                "resource_owner_id",
                reader
            ),
            tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, identifiers: BootstrapDeviceIdentifiers?) {
        // A null value is rejected rather than written as JSON null.
        if (identifiers == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, identifiers.deviceIdentifier)
        writer.name("access_token")
        stringAdapter.toJson(writer, identifiers.accessToken)
        writer.name("expires_in")
        stringAdapter.toJson(writer, identifiers.expiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, identifiers.refreshToken)
        writer.name("resource_owner_id")
        longAdapter.toJson(writer, identifiers.resourceOwnerId)
        writer.name("token_type")
        stringAdapter.toJson(writer, identifiers.tokenType)
        writer.endObject()
    }
}
