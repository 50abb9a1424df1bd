/*
 * Converts a media object holding three required thumbnail strings to and from its Kotlin class.
 * One String adapter from Moshi serves all three fields, for both reading and writing. fromJson
 * accepts the keys in any order and skips unknown ones. It throws if any thumbnail is absent or
 * explicitly null. toJson writes them in the fixed order thumbnail1, thumbnail2, thumbnail3.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SearchResultsRelatedCard_HashtagSearchResults_HashtagContainer_MediaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer.Media>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, and the when in fromJson relies on
     * that; adding a key means adding a branch with the matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "thumbnail1", "thumbnail2", "thumbnail3"
    )

    /**
     * This single adapter is created with the "thumbnail1" name but is reused for thumbnail2 and
     * thumbnail3 as well, since all three have the same type.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "thumbnail1"
    )

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer.Media {
        var thumbnail1: String? = null

        var thumbnail2: String? = null

        var thumbnail3: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Given {"thumbnail2":"b","thumbnail1":"a"}, indices 1 then 0 store "b" and "a".
            // thumbnail3 stays null, so construction below fails with missingProperty for
            // thumbnail3.
            when (reader.selectName(options)) {
                0 -> thumbnail1 = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("thumbnail1", "thumbnail1", reader)

                1 -> thumbnail2 = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("thumbnail2", "thumbnail2", reader)

                2 -> thumbnail3 = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("thumbnail3", "thumbnail3", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer.Media(
            thumbnail1 = thumbnail1
                ?: throw Util.missingProperty("thumbnail1", "thumbnail1", reader),
            thumbnail2 = thumbnail2
                ?: throw Util.missingProperty("thumbnail2", "thumbnail2", reader),
            thumbnail3 = thumbnail3
                ?: throw Util.missingProperty("thumbnail3", "thumbnail3", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        media: SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer.Media?,
    ) {
        // A null Media is rejected; callers needing null support use nullSafe().
        if (media == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("thumbnail1")
        stringAdapter.toJson(writer, media.thumbnail1)

        writer.name("thumbnail2")
        stringAdapter.toJson(writer, media.thumbnail2)

        writer.name("thumbnail3")
        stringAdapter.toJson(writer, media.thumbnail3)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer.Media)"
}
