/*
 * Maps UsersWithFollowMetaDataResultDTO to and from a two-key JSON object, using Moshi-supplied
 * adapters for the user list and the pagination extra. Parsing collects values into nullable
 * locals while walking the object and checks presence once the object is closed. Writing always
 * emits result first and then extra.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UsersWithFollowMetaDataResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsersWithFollowMetaDataResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

    private val listOfUserDTOAdapter: JsonAdapter<List<UserDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserDTO::class.java),
            setOf(), "result")

    private val offsetPaginationWithFollowExtraDTOAdapter:
            JsonAdapter<OffsetPaginationWithFollowExtraDTO> =
        moshi.adapter(OffsetPaginationWithFollowExtraDTO::class.java, setOf(), "extra")

    public override fun fromJson(reader: JsonReader): UsersWithFollowMetaDataResultDTO {
        var result: List<UserDTO>? = null
        var extra: OffsetPaginationWithFollowExtraDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, naming the property; this is distinct from an
                // absent key, which is only caught after endObject.
                0 -> result = listOfUserDTOAdapter.fromJson(reader) ?: throw
                        unexpectedNull("result", "result", reader)
                1 -> extra =
                        offsetPaginationWithFollowExtraDTOAdapter.fromJson(reader) ?: throw
                                unexpectedNull("extra", "extra", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Presence is checked in argument order, so a body with neither key reports result as
        // missing, not extra.
        return UsersWithFollowMetaDataResultDTO(
                result = result ?: throw missingProperty("result", "result", reader),
                extra = extra ?: throw missingProperty("extra", "extra", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: UsersWithFollowMetaDataResultDTO?):
            Unit {
        // Non-null contract: to write JSON null for a nullable field, callers must use this
        // adapter through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfUserDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        offsetPaginationWithFollowExtraDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }

    /**
     * 54 is 21 for GeneratedJsonAdapter( plus 32 for the type name plus 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("UsersWithFollowMetaDataResultDTO").append(')')
    }
}
