/*
 * Converts between JSON objects and AggregatedSearchResult values through Moshi, handing each
 * field to a delegate adapter that the constructor obtains from the given Moshi instance. fromJson
 * walks the object's keys once and matches each one against options by index. It stores each
 * decoded value in a local and builds the result only after endObject, so required fields are
 * checked once the whole object has been read. toJson writes the four fields in a fixed order
 * under their snake_case keys. The delegates are created once per adapter and reused in both
 * directions.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AggregatedSearchResultJsonAdapter(moshi: Moshi) : JsonAdapter<AggregatedSearchResult>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must be renumbered if a name is added or reordered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next_page_token", "recipes", "search_results_related_cards")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "nextPageToken")

    private val listOfRecipeAdapter: JsonAdapter<List<AggregatedSearchResult.Recipe>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AggregatedSearchResult.Recipe::class.java),
        emptySet<Annotation>(), "recipes"
    )

    private val searchResultsRelatedCardsAdapter: JsonAdapter<AggregatedSearchResult.SearchResultsRelatedCards> = moshi.adapter(
        AggregatedSearchResult.SearchResultsRelatedCards::class.java,
        emptySet<Annotation>(), "searchResultsRelatedCards"
    )

    override fun toString(): String = "GeneratedJsonAdapter(AggregatedSearchResult)"

    override fun fromJson(reader: JsonReader): AggregatedSearchResult {
        reader.beginObject()
        var count: Int? = null
        var nextPageToken: String? = null
        var recipes: List<AggregatedSearchResult.Recipe>? = null
        var searchResultsRelatedCards: AggregatedSearchResult.SearchResultsRelatedCards? = null
        while (reader.hasNext()) {
            // Example: in {"count":3,"extra":1,...} "count" selects 0 and "extra" selects -1;
            // selectName leaves an unmatched name unconsumed, so skipName and skipValue both run
            // to move past the pair. A key seen twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for count fails here at once, while a count that is absent
                // fails only when the result is built.
                0 -> count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                1 -> nextPageToken = nullableStringAdapter.fromJson(reader)
                2 -> recipes = listOfRecipeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipes", "recipes", reader)
                3 -> searchResultsRelatedCards = searchResultsRelatedCardsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("searchResultsRelatedCards", "search_results_related_cards", reader)
            }
        }
        reader.endObject()
        // A required key absent from the object throws here, after endObject; next_page_token may
        // be absent or null and then stays null.
        return AggregatedSearchResult(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            nextPageToken = nextPageToken,
            recipes = recipes ?: throw Util.missingProperty("recipes", "recipes", reader),
            searchResultsRelatedCards = searchResultsRelatedCards
                ?: throw Util.missingProperty("searchResultsRelatedCards", "search_results_related_cards", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AggregatedSearchResult?) {
        // Only non-null values are written; nullable values have to go through nullSafe(), as the
        // message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("next_page_token")
        nullableStringAdapter.toJson(writer, value_.nextPageToken)
        writer.name("recipes")
        listOfRecipeAdapter.toJson(writer, value_.recipes)
        writer.name("search_results_related_cards")
        searchResultsRelatedCardsAdapter.toJson(writer, value_.searchResultsRelatedCards)
        writer.endObject()
    }
}
