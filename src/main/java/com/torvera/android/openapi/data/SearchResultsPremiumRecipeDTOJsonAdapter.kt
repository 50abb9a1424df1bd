/*
 * Converts SearchResultsPremiumRecipeDTO to and from a JSON object with five snake_case keys. Each
 * value goes to an adapter looked up from Moshi once, at construction. fromJson collects the keys
 * in any order into nullable locals and skips unknown names. It then checks that every key except
 * "rank" was present before calling the constructor. toJson writes all five keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class SearchResultsPremiumRecipeDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultsPremiumRecipeDTO>() {

    /**
     * Indexes 0 to 4 are what selectName returns to the when in fromJson; reordering these names
     * without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "recipe",
        "cooksnaps_count", "rank", "cooksnap_previews")

    private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
        moshi.adapter(SearchResultsItemType::class.java, emptySet(), "type")

    private val searchResultsRecipeDTOAdapter: JsonAdapter<SearchResultsRecipeDTO> =
        moshi.adapter(SearchResultsRecipeDTO::class.java, emptySet(), "recipe")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "cooksnapsCount")

    /**
     * The boxed Integer type is used so that a JSON null reads as a Kotlin null instead of an
     * error, which is the difference from intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rank")

    private val listOfCooksnapPreviewDTOAdapter: JsonAdapter<List<CooksnapPreviewDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CooksnapPreviewDTO::class.java),
        emptySet(), "cooksnapPreviews")

    override fun fromJson(reader: JsonReader): SearchResultsPremiumRecipeDTO {
        var type: SearchResultsItemType? = null
        var recipe: SearchResultsRecipeDTO? = null
        // This is kept nullable even though the property is Int, so that "never seen" can be told
        // apart from 0 at the end.
        var cooksnapsCount: Int? = null
        var rank: Int? = null
        var cooksnapPreviews: List<CooksnapPreviewDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = searchResultsItemTypeDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> recipe = searchResultsRecipeDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipe", "recipe", reader)
                2 -> cooksnapsCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cooksnapsCount", "cooksnaps_count", reader)
                // There is no null check here. rank ends up null both when the key is absent and
                // when it is JSON null, and a later null overwrites an earlier value from a
                // duplicate key.
                3 -> rank = nullableIntAdapter.fromJson(reader)
                4 -> cooksnapPreviews = listOfCooksnapPreviewDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cooksnapPreviews",
                    "cooksnap_previews", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent required keys are reported by property name and JSON name. For example, an object
        // lacking "cooksnaps_count" fails here and does not default to 0.
        return SearchResultsPremiumRecipeDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
            cooksnapsCount = cooksnapsCount ?: throw Util.missingProperty("cooksnapsCount",
                "cooksnaps_count", reader),
            rank = rank,
            cooksnapPreviews = cooksnapPreviews
                ?: throw Util.missingProperty("cooksnapPreviews", "cooksnap_previews", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsPremiumRecipeDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        searchResultsItemTypeDTOAdapter.toJson(writer, value_.type)
        writer.name("recipe")
        searchResultsRecipeDTOAdapter.toJson(writer, value_.recipe)
        writer.name("cooksnaps_count")
        intAdapter.toJson(writer, value_.cooksnapsCount)
        // The rank name is always written, but whether a null value appears in the output depends
        // on the writer's serializeNulls setting.
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("cooksnap_previews")
        listOfCooksnapPreviewDTOAdapter.toJson(writer, value_.cooksnapPreviews)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for
        // the bracket.
        return buildString(51) {
            append("GeneratedJsonAdapter(")
            append("SearchResultsPremiumRecipeDTO")
            append(')')
        }
    }
}
