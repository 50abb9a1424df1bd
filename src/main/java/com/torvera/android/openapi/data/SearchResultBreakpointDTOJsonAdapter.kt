/*
 * Maps SearchResultBreakpointDTO to and from a JSON object with five required keys. Each value
 * goes to a nested adapter that is fetched once from Moshi when this adapter is built: an enum
 * adapter for "type", an object adapter for "positions", and list adapters for the three arrays.
 * fromJson fills five nullable locals in whatever order the keys arrive and builds the DTO only
 * after the object ends. toJson writes the keys in one fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResultBreakpointDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultBreakpointDTO>() {
    /**
     * The index order here fixes the branch numbers in fromJson, from 0 for "type" through 4 for
     * "visual_guides", so reordering these names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "positions",
        "premium_teaser",
        "bookmarked_recipes",
        "visual_guides"
    )

    /**
     * SearchResultBreakpointType has a single constant, so on read Moshi's enum adapter rejects
     * any string other than "search_result_breakpoint".
     */
    private val typeAdapter: JsonAdapter<SearchResultBreakpointDTO.SearchResultBreakpointType> =
        moshi.adapter(
            SearchResultBreakpointDTO.SearchResultBreakpointType::class.java,
            emptySet(),
            "type"
        )

    private val searchResultBreakpointPositionsDTOAdapter: JsonAdapter<SearchResultBreakpointPositionsDTO> =
        moshi.adapter(
            SearchResultBreakpointPositionsDTO::class.java,
            emptySet(),
            "positions"
        )

    /**
     * Types.newParameterizedType builds the runtime type List<ImageDTO>, because List::class.java
     * alone loses the element type to erasure and Moshi could not pick the element adapter.
     */
    private val listOfImageDTOAdapter: JsonAdapter<List<ImageDTO>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ImageDTO::class.java),
            emptySet(),
            "premiumTeaser"
        )

    private val listOfRecipeDTOAdapter: JsonAdapter<List<RecipeDTO>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RecipeDTO::class.java),
            emptySet(),
            "bookmarkedRecipes"
        )

    private val listOfSearchGuideDTOAdapter: JsonAdapter<List<SearchGuideDTO>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SearchGuideDTO::class.java),
            emptySet(),
            "visualGuides"
        )

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SearchResultBreakpointDTO").append(')')
    }

    /**
     * Each nested adapter runs as soon as its key is matched. A null result for any of the five
     * throws unexpectedNull right away, naming both the Kotlin property and the JSON key. A
     * duplicated key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): SearchResultBreakpointDTO {
        var type: SearchResultBreakpointDTO.SearchResultBreakpointType? = null
        var positions: SearchResultBreakpointPositionsDTO? = null
        var premiumTeaser: List<ImageDTO>? = null
        var bookmarkedRecipes: List<RecipeDTO>? = null
        var visualGuides: List<SearchGuideDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> positions = searchResultBreakpointPositionsDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("positions", "positions", reader)
                2 -> premiumTeaser = listOfImageDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("premiumTeaser", "premium_teaser", reader)
                3 -> bookmarkedRecipes = listOfRecipeDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bookmarkedRecipes", "bookmarked_recipes", reader)
                4 -> visualGuides = listOfSearchGuideDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("visualGuides", "visual_guides", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in property order, so an object that lacks both "type" and
        // "positions" fails on "type" first.
        return SearchResultBreakpointDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            positions = positions ?: throw Util.missingProperty("positions", "positions", reader),
            premiumTeaser = premiumTeaser ?: throw Util.missingProperty(
                "premiumTeaser",
                "premium_teaser",
                reader
            ),
            bookmarkedRecipes = bookmarkedRecipes ?: throw Util.missingProperty(
                "bookmarkedRecipes",
                "bookmarked_recipes",
                reader
            ),
            visualGuides = visualGuides ?: throw Util.missingProperty(
                "visualGuides",
                "visual_guides",
                reader
            )
        )
    }

    /**
     * Every property is non-null, so each object written has all five keys, in the order type,
     * positions, premium_teaser, bookmarked_recipes, visual_guides.
     */
    override fun toJson(writer: JsonWriter, value_: SearchResultBreakpointDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("positions")
        searchResultBreakpointPositionsDTOAdapter.toJson(writer, value_.positions)
        writer.name("premium_teaser")
        listOfImageDTOAdapter.toJson(writer, value_.premiumTeaser)
        writer.name("bookmarked_recipes")
        listOfRecipeDTOAdapter.toJson(writer, value_.bookmarkedRecipes)
        writer.name("visual_guides")
        listOfSearchGuideDTOAdapter.toJson(writer, value_.visualGuides)
        writer.endObject()
    }
}
