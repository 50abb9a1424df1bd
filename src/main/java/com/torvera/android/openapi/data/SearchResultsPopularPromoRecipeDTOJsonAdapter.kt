/*
 * Reads and writes SearchResultsPopularPromoRecipeDTO, an object with three required keys: type,
 * recipe and subtitle. fromJson collects each value into a local, skips unrecognized keys and
 * builds the DTO after the closing brace; toJson writes the three keys back in table order. The
 * type and recipe values are delegated to adapters that Moshi supplies for SearchResultsItemType
 * and SearchResultsRecipeDTO, fetched once when this adapter is constructed.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SearchResultsPopularPromoRecipeDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultsPopularPromoRecipeDTO>() {
    /**
     * Positions 0, 1 and 2 here are the case numbers in fromJson's when, so this order must stay
     * in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "recipe",
            "subtitle")

    private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
            moshi.adapter<SearchResultsItemType>(SearchResultsItemType::class.java, emptySet(),
            "type")

    private val searchResultsRecipeDTOAdapter: JsonAdapter<SearchResultsRecipeDTO> =
            moshi.adapter<SearchResultsRecipeDTO>(SearchResultsRecipeDTO::class.java, emptySet(),
            "recipe")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "subtitle")

    /**
     * 56 is the exact label length: 21 for the prefix, 34 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("SearchResultsPopularPromoRecipeDTO")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResultsPopularPromoRecipeDTO {
        reader.beginObject()
        var type: SearchResultsItemType? = null
        var recipe: SearchResultsRecipeDTO? = null
        var subtitle: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = searchResultsItemTypeDTOAdapter.fromJson(reader)
                    // A value read as null for any of the three keys is rejected at once, because
                    // all three are non-null in the DTO.
                    if (type == null) {
                        throw unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    recipe = searchResultsRecipeDTOAdapter.fromJson(reader)
                    if (recipe == null) {
                        throw unexpectedNull("recipe", "recipe", reader)
                    }
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw unexpectedNull("subtitle", "subtitle", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped whole; skipName comes first because selectName
                    // returned -1 without consuming the name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared stays null and throws here: an object with only type and
        // recipe fails with an error naming subtitle.
        return SearchResultsPopularPromoRecipeDTO(
            type = type ?: throw missingProperty("type", "type", reader),
            recipe = recipe ?: throw missingProperty("recipe", "recipe", reader),
            subtitle = subtitle ?: throw missingProperty("subtitle", "subtitle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResultsPopularPromoRecipeDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        searchResultsItemTypeDTOAdapter.toJson(writer, value.type)
        writer.name("recipe")
        searchResultsRecipeDTOAdapter.toJson(writer, value.recipe)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.endObject()
    }
}
