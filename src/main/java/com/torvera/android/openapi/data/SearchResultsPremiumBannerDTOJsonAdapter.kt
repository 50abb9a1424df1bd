/*
 * Reads and writes SearchResultsPremiumBannerDTO, whose JSON object holds a required type and a
 * required result array of banner items. fromJson loops over the keys, sending type to the
 * SearchResultsItemType adapter and result to a list adapter for SearchResultsPremiumBannerItemDTO
 * elements. After the loop it checks that both keys were present. toJson writes them back in the
 * same order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SearchResultsPremiumBannerDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultsPremiumBannerDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "result")

    private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
            moshi.adapter<SearchResultsItemType>(SearchResultsItemType::class.java, emptySet(),
            "type")

    /**
     * Types.newParameterizedType keeps the element type that List::class.java alone would lose, so
     * Moshi can find the adapter for each banner item.
     */
    private val listOfSearchResultsPremiumBannerItemDTOAdapter:
            JsonAdapter<List<SearchResultsPremiumBannerItemDTO>> =
            moshi.adapter<List<SearchResultsPremiumBannerItemDTO>>(Types.newParameterizedType(List::class.java,
            SearchResultsPremiumBannerItemDTO::class.java), emptySet(), "result")

    /**
     * 51 is the exact label length: 21 for the prefix, 29 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SearchResultsPremiumBannerDTO")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResultsPremiumBannerDTO {
        reader.beginObject()
        var type: SearchResultsItemType? = null
        var result: List<SearchResultsPremiumBannerItemDTO>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = searchResultsItemTypeDTOAdapter.fromJson(reader)
                    if (type == null) {
                        throw unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    result = listOfSearchResultsPremiumBannerItemDTOAdapter.fromJson(reader)
                    // An empty result array yields an empty list and is accepted; only a null
                    // value or an absent key is rejected.
                    if (result == null) {
                        throw unexpectedNull("result", "result", reader)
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
        return SearchResultsPremiumBannerDTO(
            type = type ?: throw missingProperty("type", "type", reader),
            result = result ?: throw missingProperty("result", "result", reader)
        )
    }

    /**
     * The list adapter writes each banner item through that item type's own adapter, after the
     * type key.
     */
    override fun toJson(writer: JsonWriter, value: SearchResultsPremiumBannerDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        searchResultsItemTypeDTOAdapter.toJson(writer, value.type)
        writer.name("result")
        listOfSearchResultsPremiumBannerItemDTOAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
