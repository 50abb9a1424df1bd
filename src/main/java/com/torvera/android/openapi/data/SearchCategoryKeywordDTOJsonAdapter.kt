/*
 * Converts SearchCategoryKeywordDTO to and from a three-key JSON object. fromJson keeps one
 * nullable local per property and fills them in whatever order the keys arrive. It builds the DTO
 * after endObject, so key order in the input does not matter. Each property has its own delegate
 * adapter from Moshi, and the enum adapter is what rejects an unknown type string. toJson writes
 * type, id and name in that order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchCategoryKeywordDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchCategoryKeywordDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "name")

    private val typeAdapter: JsonAdapter<SearchCategoryKeywordDTO.SearchCategoryKeywordType> =
        moshi.adapter(
            SearchCategoryKeywordDTO.SearchCategoryKeywordType::class.java,
            emptySet(),
            "type",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): SearchCategoryKeywordDTO {
        var type: SearchCategoryKeywordDTO.SearchCategoryKeywordType? = null
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options order: 0 is type, 1 is id, 2 is name and -1 is anything
            // else. For {"name":"Shoes","id":7,"extra":1} the loop sets name and id and skips
            // extra, and then the absence of type throws.
            when (reader.selectName(options)) {
                0 ->
                    type =
                        typeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)

                1 ->
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)

                2 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in property order, so when both type and id are absent the
        // error names type.
        return SearchCategoryKeywordDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SearchCategoryKeywordDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * The capacity of 46 is the 21-character prefix, plus the 24-character type name, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SearchCategoryKeywordDTO").append(')')
    }
}
