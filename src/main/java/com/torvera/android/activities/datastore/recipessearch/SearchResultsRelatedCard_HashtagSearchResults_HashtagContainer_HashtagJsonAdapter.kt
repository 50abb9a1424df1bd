/*
 * Maps a hashtag JSON object with a numeric "id" and a string "name" to and from its Kotlin class,
 * using Moshi's built-in Long and String adapters. fromJson reads keys in any order, ignores
 * unknown ones and requires both fields to be present and non-null. toJson writes "id" then
 * "name".
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SearchResultsRelatedCard_HashtagSearchResults_HashtagContainer_HashtagJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer.Hashtag>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name"
    )

    /**
     * This adapter is looked up with the primitive long type, so a JSON null can't become an id;
     * fromJson turns a null result into an unexpectedNull error.
     */
    private val longAdapter = moshi.adapter<Long>(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name"
    )

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer.Hashtag {
        var id: Long? = null

        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "id" and 1 is "name", following the order given to Options.of. For
            // {"name":"soup","id":42,"tag":true}, the id 42 and the name "soup" are stored and
            // "tag" is skipped.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values are checked only after endObject, so an object lacking "name" is fully
        // consumed before missingProperty is thrown.
        return SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer.Hashtag(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        hashtag: SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer.Hashtag?,
    ) {
        // This is the same null guard as in the other adapters in this package; wrap with
        // nullSafe() to accept null.
        if (hashtag == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, hashtag.id)

        writer.name("name")
        stringAdapter.toJson(writer, hashtag.name)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer.Hashtag)"
}
