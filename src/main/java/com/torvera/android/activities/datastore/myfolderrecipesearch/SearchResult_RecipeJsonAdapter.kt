/*
 * Moshi adapter for a single recipe entry: it reads only the id key as a Long and skips every
 * other key in the object. Writing emits an object holding just the id.
 */
package com.torvera.android.activities.datastore.myfolderrecipesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchResult_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.Recipe>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * The capacity 41 matches "GeneratedJsonAdapter(SearchResult.Recipe)": 21 plus 19 plus 1.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SearchResult.Recipe").append(')') }

    public override fun fromJson(reader: JsonReader): SearchResult.Recipe {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id fails here at once. An object such as {"name":"x"} without id gets
                // past the loop and then fails in missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResult.Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * A null value is refused outright rather than written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: SearchResult.Recipe?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
