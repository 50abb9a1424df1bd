/*
 * Reads and writes RecipeRelatedSearch as a JSON object with the single key search_keywords.
 * fromJson scans the keys, skips any it does not know, and decodes the matching value with a
 * List<String> adapter. It builds the result only after the object is closed. toJson writes the
 * one field back under the same key.
 */
package com.torvera.android.activities.datastore.reciperelatedsearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipeRelatedSearchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeRelatedSearch>() {

    /**
     * Index 0 is search_keywords, the only branch other than -1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("search_keywords")

    /**
     * The adapter is obtained for the parameterized type List<String>, so each element is decoded
     * as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "searchKeywords"
    )

    override fun fromJson(reader: JsonReader): RecipeRelatedSearch {
        var searchKeywords: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1, and its name and value are both skipped. A repeated
            // search_keywords key keeps the last list read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null in place of the list throws unexpectedNull right away.
                0 -> searchKeywords = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("searchKeywords", "search_keywords", reader)
            }
        }
        reader.endObject()
        // An absent key leaves searchKeywords null, which throws missingProperty. An empty array
        // is accepted as an empty list.
        return RecipeRelatedSearch(
            searchKeywords = searchKeywords ?: throw Util.missingProperty("searchKeywords", "search_keywords", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecipeRelatedSearch?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("search_keywords")
        listOfStringAdapter.toJson(writer, value.searchKeywords)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecipeRelatedSearch)"
    }
}
