/*
 * Converts UsersCooksnapsResultDTO to and from a JSON object with the keys result and extra. Each
 * value goes through an adapter that the Moshi instance supplies at construction. fromJson reads
 * the keys in any order into nullable locals and skips unknown keys. It builds the DTO only after
 * the object closes, so a missing or null key throws instead of yielding a partial value. toJson
 * writes the two keys in a fixed order and rejects a null value.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UsersCooksnapsResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsersCooksnapsResultDTO>() {
    /**
     * Index order matters: selectName returns 0 for result and 1 for extra, which are the branch
     * numbers in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

    /**
     * Looked up once per adapter instance and reused for every call; the last argument only names
     * the property in Moshi's lookup error messages.
     */
    private val listOfUserCooksnapDTOAdapter: JsonAdapter<List<UserCooksnapDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserCooksnapDTO::class.java),
            setOf(), "result")

    private val offsetPaginationWithTranslatedRecipesExtraDTOAdapter:
            JsonAdapter<OffsetPaginationWithTranslatedRecipesExtraDTO> =
        moshi.adapter(OffsetPaginationWithTranslatedRecipesExtraDTO::class.java, setOf(), "extra")

    public override fun fromJson(reader: JsonReader): UsersCooksnapsResultDTO {
        var result: List<UserCooksnapDTO>? = null
        var extra: OffsetPaginationWithTranslatedRecipesExtraDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an unknown key returns -1 so its
            // name and whole value are skipped.
            when (reader.selectName(options)) {
                0 -> result =
                        listOfUserCooksnapDTOAdapter.fromJson(reader) ?: throw
                                unexpectedNull("result", "result", reader)
                1 -> extra =
                        offsetPaginationWithTranslatedRecipesExtraDTOAdapter.fromJson(reader) ?:
                                throw unexpectedNull("extra", "extra", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return UsersCooksnapsResultDTO(
                result = result ?: throw missingProperty("result", "result", reader),
                extra = extra ?: throw missingProperty("extra", "extra", reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value_: UsersCooksnapsResultDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfUserCooksnapDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        offsetPaginationWithTranslatedRecipesExtraDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length: 21 for GeneratedJsonAdapter( plus 23 for the type name plus
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("UsersCooksnapsResultDTO").append(')')
    }
}
