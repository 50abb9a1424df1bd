/*
 * Maps one keyword combination between the JSON object {"label": ...} and
 * SearchResultsRelatedCard.KeywordCombinationSuggestion.KeywordCombination. label is the only
 * recognised key and is required. Any other key is skipped, and the label value must be a non-null
 * string.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_KeywordCombinationSuggestion_KeywordCombinationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.KeywordCombinationSuggestion.KeywordCombination>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "label",
        )

    /**
     * 94 = 21 characters of prefix + 72 of type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(94) {
        append("GeneratedJsonAdapter(")
        append("SearchResultsRelatedCard.KeywordCombinationSuggestion.KeywordCombination")
        append(')')
    }

    /**
     * For {"label":"a","label":"b"} the loop assigns twice and the result has label "b". {} reads
     * cleanly and then fails in missingProperty, while {"label":null} fails earlier, in
     * unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.KeywordCombinationSuggestion.KeywordCombination {
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultsRelatedCard.KeywordCombinationSuggestion.KeywordCombination(
            label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    /**
     * Always writes exactly one key, label, so this output parses back through fromJson unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.KeywordCombinationSuggestion.KeywordCombination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
