/*
 * Converts an Author between JSON and Kotlin using one optional key, name. fromJson keeps the last
 * name it sees, skips anything else, and builds the Author after endObject without requiring any
 * key. toJson writes name back through the same nullable string adapter.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_RecipeItem_Recipe_AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Author>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Author {
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null or absent name is accepted, so no error path exists for this key.
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both {} and {"name":null} give an Author with a null name. {"name":"x","name":"y"} keeps
        // "y".
        return SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Author(name)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Author?
    ) {
        // This adapter cannot write a null Author itself, so a nullable field of this type must be
        // wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Author)"
}
