/*
 * Maps the nested suggestion object of a keyword combination suggestion card, which has a required
 * title string and a required keyword_combinations array. A List adapter that Moshi builds from
 * the element type KeywordCombination reads and writes the array, so each element passes through
 * that type's own adapter. Unknown keys are skipped, and both fields are checked after endObject.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_KeywordCombinationSuggestion_KeywordCombinationSuggestionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.KeywordCombinationSuggestion.KeywordCombinationSuggestion>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "keyword_combinations",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * Types.newParameterizedType builds the runtime type List<KeywordCombination>. Moshi needs it
     * because a plain List::class.java would carry no element type.
     */
    private val listOfKeywordCombinationAdapter:
        JsonAdapter<List<SearchResultsRelatedCard.KeywordCombinationSuggestion.KeywordCombination>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchResultsRelatedCard.KeywordCombinationSuggestion.KeywordCombination::class.java,
            ),
            emptySet(),
            "keywordCombinations",
        )

    /**
     * 104 = 21 characters of prefix + 82 of type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(104) {
        append("GeneratedJsonAdapter(")
        append("SearchResultsRelatedCard.KeywordCombinationSuggestion.KeywordCombinationSuggestion")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.KeywordCombinationSuggestion.KeywordCombinationSuggestion {
        var title: String? = null
        var keywordCombinations: List<SearchResultsRelatedCard.KeywordCombinationSuggestion.KeywordCombination>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // An empty array is accepted and gives an empty list. Only a JSON null fails here,
                // through unexpectedNull. An absent key fails after endObject, through
                // missingProperty.
                1 -> keywordCombinations =
                    listOfKeywordCombinationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keywordCombinations", "keyword_combinations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultsRelatedCard.KeywordCombinationSuggestion.KeywordCombinationSuggestion(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            keywordCombinations = keywordCombinations ?: throw Util.missingProperty("keywordCombinations", "keyword_combinations", reader)
        )
    }

    /**
     * Both fields are non-null, so this always writes title and then keyword_combinations. The
     * list adapter writes the list as a JSON array, one element at a time.
     */
    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.KeywordCombinationSuggestion.KeywordCombinationSuggestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("keyword_combinations")
        listOfKeywordCombinationAdapter.toJson(writer, value_.keywordCombinations)
        writer.endObject()
    }
}
