/*
 * Converts AuthorizationDTO objects to and from JSON objects with the keys "type", "authorization"
 * and "identity_provider", handing each value to an adapter obtained from the Moshi instance at
 * construction. fromJson reads the keys in any order and skips unknown ones. It requires a
 * non-null "type", while the other two may be absent or null. toJson writes all three names in a
 * fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorizationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorizationDTO>() {

    /**
     * The index of each name here is the value selectName returns, so it must match the when
     * branches 0, 1 and 2 in fromJson; reordering this list silently swaps fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "authorization", "identity_provider")

    private val typeAdapter = moshi.adapter<AuthorizationDTO.AuthorizationType>(
        AuthorizationDTO.AuthorizationType::class.java,
        emptySet(),
        "type",
    )

    private val nullableAccessTokenDTOAdapter = moshi.adapter<AccessTokenDTO?>(
        AccessTokenDTO::class.java,
        emptySet(),
        "authorization",
    )

    private val nullableOauthDataDTOAdapter = moshi.adapter<OauthDataDTO?>(
        OauthDataDTO::class.java,
        emptySet(),
        "identityProvider",
    )

    override fun fromJson(reader: JsonReader): AuthorizationDTO {
        var type: AuthorizationDTO.AuthorizationType? = null
        var authorization: AccessTokenDTO? = null
        var identityProvider: OauthDataDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "type" fails here, whereas a missing "type" key is
                // caught after the loop, so the two cases give different errors.
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> authorization = nullableAccessTokenDTOAdapter.fromJson(reader)
                2 -> identityProvider = nullableOauthDataDTOAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for any key not in options; the name and its whole
                    // value must both be consumed so the next hasNext call starts at the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()

        // Reached when the key never appeared, for example {"authorization": null} throws a
        // missing-property error.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        return AuthorizationDTO(type, authorization, identityProvider)
    }

    override fun toJson(writer: JsonWriter, value: AuthorizationDTO?) {
        // Only non-null values are accepted; callers that may pass null must use the nullSafe
        // wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("authorization")
        nullableAccessTokenDTOAdapter.toJson(writer, value.authorization)
        writer.name("identity_provider")
        nullableOauthDataDTOAdapter.toJson(writer, value.identityProvider)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${"AuthorizationDTO"})"
}
