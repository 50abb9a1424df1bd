/*
 * Turns a SearchResultsPremiumTeaserBannerDTO into a JSON object with "type" and "result" keys,
 * and back again. The "result" key goes through a List adapter that decodes each element with the
 * adapter Moshi finds for the item class. Both keys are required on read, and unknown keys are
 * skipped.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class SearchResultsPremiumTeaserBannerDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsPremiumTeaserBannerDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "result")

    private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
        moshi.adapter(SearchResultsItemType::class.java, emptySet(), "type")

    /**
     * Types.newParameterizedType is needed because a List of a given element type cannot be
     * written as a plain Class; this keeps the element type that Moshi uses to pick the element
     * adapter.
     */
    private val listOfSearchResultsPremiumTeaserBannerItemDTOAdapter: JsonAdapter<List<SearchResultsPremiumTeaserBannerItemDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchResultsPremiumTeaserBannerItemDTO::class.java
            ), emptySet(), "result")

    override fun fromJson(reader: JsonReader): SearchResultsPremiumTeaserBannerDTO {
        var type: SearchResultsItemType? = null
        var result: List<SearchResultsPremiumTeaserBannerItemDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = searchResultsItemTypeDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                // An empty array is accepted and gives an empty list. Only a null array or a
                // failing element aborts the parse.
                1 -> result = listOfSearchResultsPremiumTeaserBannerItemDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If "type" is missing, its error is the one thrown even when "result" is missing too,
        // because the arguments are evaluated in order.
        return SearchResultsPremiumTeaserBannerDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsPremiumTeaserBannerDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        searchResultsItemTypeDTOAdapter.toJson(writer, value_.type)
        writer.name("result")
        listOfSearchResultsPremiumTeaserBannerItemDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 57 is 21 + 35 + 1, which is the exact length of the result.
        return buildString(57) {
            append("GeneratedJsonAdapter(")
            append("SearchResultsPremiumTeaserBannerDTO")
            append(')')
        }
    }
}
