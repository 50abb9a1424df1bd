/*
 * Converts SearchResult to and from JSON with Moshi, mapping snake_case keys such as
 * next_page_token onto Kotlin properties. When reading, each key is matched against a prebuilt
 * options table and its value is handed to a per-field adapter taken from Moshi in the
 * constructor. The object is built only after the whole JSON object has been consumed. Writing
 * emits the four keys in a fixed order.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.io.IOException

class SearchResultJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult>() {
    /**
     * The order of these names fixes the indexes that selectName returns, and the when branches in
     * fromJson depend on them, so reordering would map values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count",
        "next_page_token",
        "recipes",
        "search_results_related_cards"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextPageToken")
    private val listOfRecipeAdapter: JsonAdapter<List<SearchResult.Recipe>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SearchResult.Recipe::class.java),
        emptySet(),
        "recipes"
    )
    private val searchResultsRelatedCardsAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards> = moshi.adapter(
        SearchResult.SearchResultsRelatedCards::class.java,
        emptySet(),
        "searchResultsRelatedCards"
    )

    override fun fromJson(reader: JsonReader): SearchResult {
        // These nullable locals record whether each key appeared; count, recipes and
        // searchResultsRelatedCards are checked after the loop.
        var count: Int? = null
        var nextPageToken: String? = null
        var recipes: List<SearchResult.Recipe>? = null
        var searchResultsRelatedCards: SearchResult.SearchResultsRelatedCards? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A count that is present but null fails here with unexpectedNull, which is
                // distinct from an absent key, which fails after the loop.
                0 -> count = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "count",
                    "count",
                    reader
                )

                // There is no null check, so an absent key and a JSON null both leave
                // nextPageToken null.
                1 -> nextPageToken = this.nullableStringAdapter.fromJson(reader)

                2 -> recipes = this.listOfRecipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "recipes",
                    "recipes",
                    reader
                )

                // In the error, the first name is the Kotlin property and the second is the JSON
                // key.
                3 -> searchResultsRelatedCards =
                    this.searchResultsRelatedCardsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "searchResultsRelatedCards",
                        "search_results_related_cards",
                        reader
                    )
            }
        }
        reader.endObject()

        // An absent required key throws missingProperty. If a key appears twice, the last value
        // read wins, because the loop overwrites it.
        return SearchResult(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            nextPageToken = nextPageToken,
            recipes = recipes ?: throw Util.missingProperty("recipes", "recipes", reader),
            searchResultsRelatedCards = searchResultsRelatedCards
                ?: throw Util.missingProperty(
                    "searchResultsRelatedCards",
                    "search_results_related_cards",
                    reader
                ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SearchResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options table, using the snake_case names that
        // fromJson expects.
        writer.beginObject()
        writer.name("count")
        this.intAdapter.toJson(writer, value.count)

        writer.name("next_page_token")
        this.nullableStringAdapter.toJson(writer, value.nextPageToken)

        writer.name("recipes")
        this.listOfRecipeAdapter.toJson(writer, value.recipes)

        writer.name("search_results_related_cards")
        this.searchResultsRelatedCardsAdapter.toJson(writer, value.searchResultsRelatedCards)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResult)"
    }
}
