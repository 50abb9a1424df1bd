/*
 * Reads and writes a recipe author object whose only field, name, is optional, so any JSON object,
 * even {}, produces an Author. Unknown keys are skipped, and a repeated "name" keeps its last
 * value.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SearchResultsRelatedCard_RecipeSingle_Body_Recipe_AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultsRelatedCard.RecipeSingle.Body.Recipe.Author>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.RecipeSingle.Body.Recipe.Author {
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // No missingProperty check exists here, so an object without "name" yields Author(null).
        return SearchResultsRelatedCard.RecipeSingle.Body.Recipe.Author(name)
    }

    override fun toJson(writer: JsonWriter, author: SearchResultsRelatedCard.RecipeSingle.Body.Recipe.Author?) {
        if (author == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            // The name key is always written, and the nullable string adapter receives the value
            // even when it is null.
            name("name"); nullableStringAdapter.toJson(writer, author.name)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.RecipeSingle.Body.Recipe.Author)"
}
