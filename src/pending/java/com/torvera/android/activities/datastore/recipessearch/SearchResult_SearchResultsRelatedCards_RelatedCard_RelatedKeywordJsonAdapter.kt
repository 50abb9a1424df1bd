/*
 * Converts a related-keyword card: an optional label plus a required search_words_list array whose
 * elements are each read through the SearchWord adapter. fromJson collects both values, skips
 * other keys and checks the list only after the object closes. toJson writes label, then
 * search_words_list.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_RelatedKeywordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword>() {
    /**
     * Branch 0 in fromJson is label and branch 1 is search_words_list, following this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "search_words_list")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "label")

    /**
     * The parameterized List<SearchWord> type lets Moshi build a list adapter that delegates each
     * element to the SearchWord adapter.
     */
    private val listOfSearchWordAdapter:
            JsonAdapter<List<SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword.SearchWord>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword.SearchWord::class.java),
            emptySet(), "searchWordList")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword {
        var label: String? = null
        var searchWordList:
                List<SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword.SearchWord>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing or null label stays null and does not stop parsing.
                0 -> label = nullableStringAdapter.fromJson(reader)
                // An explicit null array throws at once, while an empty array [] is accepted as an
                // empty list.
                1 -> searchWordList = listOfSearchWordAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("searchWordList", "search_words_list", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"label":"x"} the label is read, but construction fails here because
        // search_words_list never appeared.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword(
                label = label,
                searchWordList = searchWordList ?:
                        throw Util.missingProperty("searchWordList", "search_words_list", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("search_words_list")
        listOfSearchWordAdapter.toJson(writer, value_.searchWordList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword)"
    }
}
