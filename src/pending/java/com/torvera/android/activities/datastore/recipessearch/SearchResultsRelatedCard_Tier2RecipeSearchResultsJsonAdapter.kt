/*
 * Converts a Tier2RecipeSearchResults card between its JSON object form and the Kotlin value, in
 * both directions. Reading walks the object's members once and routes each known key through the
 * options table to a per-field local. It builds the value only after the closing brace, so key
 * order in the JSON does not matter. Writing emits the four keys in a fixed order. Each value goes
 * to an adapter taken from the shared Moshi instance at construction, and the list elements go
 * through whatever adapter Moshi resolves for Tier2Recipe.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SearchResultsRelatedCard_Tier2RecipeSearchResultsJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.Tier2RecipeSearchResults>() {
    /**
     * The index of each name here is the number matched in fromJson's when: position is 0 and
     * tier2_recipes is 3. Reordering or inserting a name shifts every branch after it.
     */
    private val options = JsonReader.Options.of("position", "type", "content_id", "tier2_recipes")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "position")
    /**
     * One String adapter serves both type and content_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * Built from a parameterized List<Tier2Recipe> type so that Moshi resolves the element adapter
     * itself.
     */
    private val listOfTier2RecipeAdapter = moshi.adapter<List<SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe>>(Types.newParameterizedType(List::class.java, SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe::class.java), emptySet(), "tier2Recipes")

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Tier2RecipeSearchResults {
        reader.beginObject()
        // All four locals start null so that, after the loop, null means the key never appeared; a
        // key repeated in the input simply overwrites the earlier value.
        var position: Int? = null
        var type: String? = null
        var contentId: String? = null
        var tier2Recipes: List<SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe>? = null
        while (reader.hasNext()) {
            // selectName returns the matching index from options, or -1 for any other key.
            when (reader.selectName(options)) {
                // A null result for a required member fails at once with unexpectedNull, naming
                // both the Kotlin property and the JSON key.
                0 -> position = intAdapter.fromJson(reader) ?: throw unexpectedNull("position",
                        "position",
                        reader)

                1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                        reader)

                2 -> contentId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contentId",
                        "content_id", reader)

                3 -> tier2Recipes = listOfTier2RecipeAdapter.fromJson(reader) ?: throw unexpectedNull("tier2Recipes",
                        "tier2_recipes", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, after the whole object is consumed. For
        // {"position":3,"type":"x","tier2_recipes":[]} the loop succeeds, and then missingProperty
        // fires for contentId/content_id.
        return SearchResultsRelatedCard.Tier2RecipeSearchResults(
                position = position ?: throw missingProperty("position", "position", reader),
                type = type ?: throw missingProperty("type", "type", reader),
                contentId = contentId ?: throw missingProperty("contentId", "content_id", reader),
                tier2Recipes = tier2Recipes ?: throw missingProperty("tier2Recipes",
                        "tier2_recipes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.Tier2RecipeSearchResults?) {
        // Null is refused rather than written as JSON null; callers that may hold null must use
        // the nullSafe wrapper, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("tier2_recipes")
        listOfTier2RecipeAdapter.toJson(writer, value_.tier2Recipes)
        writer.endObject()
    }

    /**
     * Names the target type; the capacity only presizes the builder, which grows if the text is
     * longer.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("SearchResultsRelatedCard.Tier2RecipeSearchResults")
                .append(')')
    }
}
