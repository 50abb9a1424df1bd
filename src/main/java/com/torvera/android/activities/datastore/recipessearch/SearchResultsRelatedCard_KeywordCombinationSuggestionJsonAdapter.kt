/*
 * Reads and writes the keyword-combination-suggestion card, a flat object with four keys, all
 * required. fromJson collects each value into a local variable as its key appears, in any order,
 * and builds the card after endObject. toJson writes the four keys back in a fixed order. Int and
 * String values use Moshi's own adapters. The nested suggestion object goes whole to the adapter
 * Moshi holds for KeywordCombinationSuggestionDetail.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_KeywordCombinationSuggestionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.KeywordCombinationSuggestion>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "position",
            "type",
            "content_id",
            "keyword_combination_suggestion",
        )

    /**
     * This adapter is built from the primitive int type, so position must be a JSON number that
     * Moshi can read as an Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "position",
        )

    /**
     * One String adapter serves both type and content_id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    private val keywordCombinationSuggestionAdapter:
        JsonAdapter<SearchResultsRelatedCard.KeywordCombinationSuggestion.KeywordCombinationSuggestionDetail> =
        moshi.adapter(
            SearchResultsRelatedCard.KeywordCombinationSuggestion.KeywordCombinationSuggestionDetail::class.java,
            emptySet(),
            "keywordCombinationSuggestion",
        )

    /**
     * 75 = 21 characters of prefix + 53 of type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(")
        append("SearchResultsRelatedCard.KeywordCombinationSuggestion")
        append(')')
    }

    /**
     * All four fields are required. A JSON null for any of them throws from unexpectedNull when it
     * is read. Missing keys throw from missingProperty after endObject, checked in the order
     * position, type, contentId, keywordCombinationSuggestion. So if both position and type are
     * absent, the error names position.
     */
    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.KeywordCombinationSuggestion {
        var position: Int? = null
        var type: String? = null
        var contentId: String? = null
        var keywordCombinationSuggestion: SearchResultsRelatedCard.KeywordCombinationSuggestion.KeywordCombinationSuggestionDetail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // Both names are passed because the Kotlin name contentId differs from the JSON
                // name content_id. The same split applies to keyword_combination_suggestion.
                2 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                // The delegate consumes the whole nested object, so its inner keys never reach
                // this loop's selectName.
                3 -> keywordCombinationSuggestion = keywordCombinationSuggestionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("keywordCombinationSuggestion", "keyword_combination_suggestion", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultsRelatedCard.KeywordCombinationSuggestion(
            position = position ?: throw Util.missingProperty("position", "position", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            keywordCombinationSuggestion = keywordCombinationSuggestion ?: throw Util.missingProperty("keywordCombinationSuggestion", "keyword_combination_suggestion", reader)
        )
    }

    /**
     * Writes the keys in the same order as options. Every field is non-null in the card, so each
     * delegate always gets a value.
     */
    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.KeywordCombinationSuggestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("keyword_combination_suggestion")
        keywordCombinationSuggestionAdapter.toJson(writer, value_.keywordCombinationSuggestion)
        writer.endObject()
    }
}
