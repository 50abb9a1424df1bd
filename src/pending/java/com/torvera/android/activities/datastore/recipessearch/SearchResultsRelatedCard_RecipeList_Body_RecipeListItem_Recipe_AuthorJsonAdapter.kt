/*
 * Converts the author object found under a recipe's "user" key between JSON and Author, using one
 * nullable string adapter for both directions. fromJson reads the whole object and never raises
 * missing or null errors; toJson writes back just the one "name" key.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Author has a single optional name. Both {} and {"name": null} give Author(null).
 */
class SearchResultsRelatedCard_RecipeList_Body_RecipeListItem_Recipe_AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe.Author>() {

    /**
     * With a single option, selectName returns 0 only for "name" and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, Util.NO_ANNOTATIONS, "name")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe.Author)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe.Author {
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            // If "name" appears more than once, the last value read replaces earlier ones.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Other keys in the user object take the -1 branch and are skipped.
                0 -> name = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No required-field checks run after endObject, unlike the recipe adapter that calls this
        // one.
        return SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe.Author(name)
    }

    /**
     * The name inside may be null, but a null Author itself needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, author: SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe.Author?) {
        if (author == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        // A null name goes through the nullable adapter as a JSON null rather than throwing.
        nullableStringAdapter.toJson(writer, author.name)
        writer.endObject()
    }
}
