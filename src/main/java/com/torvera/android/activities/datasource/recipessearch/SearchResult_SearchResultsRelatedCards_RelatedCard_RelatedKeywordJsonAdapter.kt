/*
 * Reads and writes a RelatedKeyword, which has an optional label string and a required
 * search_words_list array whose elements go through Moshi's adapter for SearchWord. fromJson
 * gathers both keys in any order and skips all others, then builds the value. toJson writes label
 * before search_words_list.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword
import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword.SearchWord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchResult_SearchResultsRelatedCards_RelatedCard_RelatedKeywordJsonAdapter(moshi: Moshi) :
        JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword>() {

    private val options: JsonReader.Options = JsonReader.Options.of("label", "search_words_list")

    /**
     * This adapter is used without an elvis check, so a JSON null and an absent label both give a
     * null label, and the two cases cannot be told apart afterwards.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    private val listOfSearchWordAdapter:
            JsonAdapter<List<SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword.SearchWord>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SearchWord::class.java),
                    emptySet(), "searchWordList")

    override fun fromJson(reader: JsonReader): RelatedKeyword {
        reader.beginObject()
        var label: String? = null
        var searchWordList: List<SearchWord>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // A null array fails here at once, while a missing key fails only after
                    // endObject, in the constructor call below. For example,
                    // {"label":"x","search_words_list":[]} is valid and yields an empty list.
                    searchWordList = listOfSearchWordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchWordList",
                            "search_words_list",
                            reader)
                }
            }
        }
        reader.endObject()

        return RelatedKeyword(
                label = label,
                searchWordList = searchWordList ?: throw Util.missingProperty("searchWordList", "search_words_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RelatedKeyword?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        // When label is null, the writer's serializeNulls setting decides whether "label": null is
        // emitted or the name is dropped, and JsonWriter handles that after the name has been
        // written.
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("search_words_list")
        listOfSearchWordAdapter.toJson(writer, value.searchWordList)
        writer.endObject()
    }

    override fun toString(): String {
        val builderAction: StringBuilder =
                StringBuilder(87).append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword").append(')')

        return builderAction.toString()
    }
}
