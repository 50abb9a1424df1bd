/*
 * Converts ReactersResultDTO to and from a JSON object with two required keys, result and extra.
 * The list elements and the extra object go to adapters obtained from the Moshi instance at
 * construction. fromJson accepts the keys in any order and skips unknown ones. Each key that is
 * present must hold a non-null value, and both keys must have appeared before the DTO is built.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReactersResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ReactersResultDTO>() {

    private val options = JsonReader.Options.of("result", "extra")

    private val listOfUserReacterDTOAdapter = moshi.adapter<List<UserReacterDTO>>(
        Types.newParameterizedType(List::class.java, UserReacterDTO::class.java),
        emptySet(),
        "result"
    )

    /**
     * This adapter is resolved once in the constructor, so if Moshi has no adapter for this type,
     * creating ReactersResultDTOJsonAdapter fails rather than parsing.
     */
    private val cursorPaginationWithReactersAndFollowExtraDTOAdapter: JsonAdapter<CursorPaginationWithReactersAndFollowExtraDTO> =
        moshi.adapter(CursorPaginationWithReactersAndFollowExtraDTO::class.java, emptySet(), "extra")

    override fun fromJson(reader: JsonReader): ReactersResultDTO {
        var result: List<UserReacterDTO>? = null
        var extra: CursorPaginationWithReactersAndFollowExtraDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = listOfUserReacterDTOAdapter.fromJson(reader) ?: throw unexpectedNull("result", "result", reader)
                1 -> extra = cursorPaginationWithReactersAndFollowExtraDTOAdapter.fromJson(reader) ?: throw unexpectedNull("extra", "extra", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // result is checked before extra, so an empty object {} reports result as the missing
        // property, while {"result":[]} alone reports extra.
        return ReactersResultDTO(
            result = result ?: throw missingProperty("result", "result", reader),
            extra = extra ?: throw missingProperty("extra", "extra", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReactersResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // toJson always writes result before extra, whatever order the keys were read in.
        writer.name("result")
        listOfUserReacterDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        cursorPaginationWithReactersAndFollowExtraDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("ReactersResultDTO")
            append(')')
        }
    }
}
