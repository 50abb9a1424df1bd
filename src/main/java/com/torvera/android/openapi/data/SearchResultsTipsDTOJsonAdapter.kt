/*
 * Converts SearchResultsTipsDTO to and from a five-key JSON object: type, title, subtitle, tips
 * and has_more. Each key read is routed by its options index to one of four delegate adapters
 * built once in the constructor, with title and subtitle sharing the String adapter. Values
 * collect in nullable locals, and the DTO is built only after endObject, when each is checked for
 * presence. Writing emits the keys in the same fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResultsTipsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsTipsDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "subtitle",
            "tips", "has_more")

    private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
            moshi.adapter(SearchResultsItemType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The parameterized List<EnrichedTipDTO> type lets Moshi pick the element adapter, so each
     * entry of the tips array is decoded by the EnrichedTipDTO adapter.
     */
    private val listOfEnrichedTipDTOAdapter: JsonAdapter<List<EnrichedTipDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EnrichedTipDTO::class.java),
            emptySet(), "tips")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "hasMore")

    override fun fromJson(reader: JsonReader): SearchResultsTipsDTO {
        var type: SearchResultsItemType? = null
        var title: String? = null
        var subtitle: String? = null
        var tips: List<EnrichedTipDTO>? = null
        // hasMore is a nullable Boolean so that an absent has_more can be told apart from false.
        var hasMore: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = searchResultsItemTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                3 -> tips = listOfEnrichedTipDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tips", "tips", reader)
                // Indices follow the order of options, e.g. has_more is 4; a JSON null for any key
                // throws instead of being stored.
                4 -> hasMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore", "has_more", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in the order written, so the first absent key is reported, e.g. an
        // object with only type and title fails on subtitle.
        return SearchResultsTipsDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            tips = tips ?: throw Util.missingProperty("tips", "tips", reader),
            hasMore = hasMore ?: throw Util.missingProperty("hasMore", "has_more", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResultsTipsDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        searchResultsItemTypeDTOAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("tips")
        listOfEnrichedTipDTOAdapter.toJson(writer, value.tips)
        writer.name("has_more")
        booleanAdapter.toJson(writer, value.hasMore)
        writer.endObject()
    }

    /**
     * Capacity 42 equals the output length: 21 + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SearchResultsTipsDTO").append(')')
    }
}
