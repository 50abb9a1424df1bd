/*
 * Reads and writes a SearchResult as one JSON object with four keys. Moshi supplies the
 * sub-adapters once, at construction. fromJson matches each key against a fixed options table and
 * sends its value to the sub-adapter for that key. It keeps the results in nullable locals until
 * the object closes, and only then builds the SearchResult, throwing if a required key never
 * appeared. toJson writes the same four keys in a fixed order. Recipes parse through Moshi's list
 * adapter, which asks the Moshi instance for the Recipe adapter for each element.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchResultJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult>() {
    /**
     * The order of these names gives the indexes 0 to 3 that fromJson's when branches test, so
     * reordering them changes which branch handles which key.
     */
    private val options: Options = Options.of("count", "next_page_token", "recipes",
        "search_results_related_cards")

    /**
     * The last argument names the property in Moshi's error messages; it plays no part in matching
     * keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "nextPageToken")

    private val listOfRecipeAdapter: JsonAdapter<List<SearchResult.Recipe>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SearchResult.Recipe::class.java), emptySet(), "recipes")

    private val searchResultsRelatedCardsAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards>
            = moshi.adapter(SearchResult.SearchResultsRelatedCards::class.java, emptySet(),
            "searchResultsRelatedCards")

    public override fun toString(): String = "GeneratedJsonAdapter(SearchResult)"

    public override fun fromJson(reader: JsonReader): SearchResult {
        var count: Int? = null
        var nextPageToken: String? = null
        var recipes: List<SearchResult.Recipe>? = null
        var searchResultsRelatedCards: SearchResult.SearchResultsRelatedCards? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key in options, or -1 for any other key. The
            // -1 branch consumes the name and skips its value, so extra server fields are ignored
            // rather than fatal.
            when (reader.selectName(options)) {
                // An explicit JSON null for count fails here with unexpectedNull, while an absent
                // key is caught after the loop with missingProperty. A duplicate key overwrites
                // the earlier value.
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "count", reader)
                // A null token and a missing token both leave nextPageToken null, and neither is
                // an error.
                1 -> nextPageToken = nullableStringAdapter.fromJson(reader)
                2 -> recipes = listOfRecipeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("recipes", "recipes", reader)
                3 -> searchResultsRelatedCards = searchResultsRelatedCardsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("searchResultsRelatedCards",
                        "search_results_related_cards", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.nextName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before the result is built so that the reader sits past this object
        // for the caller.
        reader.endObject()
        // Required keys are checked only here, after the whole object is read. For example,
        // {"count":3,"recipes":[]} fails on the missing search_results_related_cards key.
        return SearchResult(
                count = count ?: throw Util.missingProperty("count", "count", reader),
                nextPageToken = nextPageToken,
                recipes = recipes ?: throw Util.missingProperty("recipes", "recipes", reader),
                searchResultsRelatedCards = searchResultsRelatedCards ?:
                        throw Util.missingProperty("searchResultsRelatedCards",
                        "search_results_related_cards", reader)
                )
    }

    /**
     * A null value is rejected outright; callers that need to write null wrap this adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: SearchResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        // next_page_token is always named. Whether a null value is kept in the output depends on
        // the writer's serializeNulls setting.
        writer.name("next_page_token")
        nullableStringAdapter.toJson(writer, value_.nextPageToken)
        writer.name("recipes")
        listOfRecipeAdapter.toJson(writer, value_.recipes)
        writer.name("search_results_related_cards")
        searchResultsRelatedCardsAdapter.toJson(writer, value_.searchResultsRelatedCards)
        writer.endObject()
    }
}
