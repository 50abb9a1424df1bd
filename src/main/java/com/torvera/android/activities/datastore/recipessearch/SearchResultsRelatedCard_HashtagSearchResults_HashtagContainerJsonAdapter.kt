/*
 * Converts a hashtag container between a JSON object with "hashtag" and "media" keys and its
 * Kotlin class. Each nested object goes through an adapter fetched from the given Moshi instance
 * at construction. fromJson collects both values in a single pass and skips any other keys. It
 * builds the container only after the closing brace, so both keys are required but may come in
 * either order. toJson always writes "hashtag" before "media" and rejects a null container.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SearchResultsRelatedCard_HashtagSearchResults_HashtagContainerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer>() {

    /**
     * selectName returns the position in this list, so the order must match the when branches in
     * fromJson: 0 is "hashtag" and 1 is "media".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hashtag", "media"
    )

    private val hashtagAdapter = moshi.adapter<SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer.Hashtag>(
        SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer.Hashtag::class.java,
        emptySet(),
        "hashtag"
    )

    private val mediaAdapter = moshi.adapter<SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer.Media>(
        SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer.Media::class.java,
        emptySet(),
        "media"
    )

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer {
        var hashtag: SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer.Hashtag? = null

        var media: SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer.Media? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. For {"media":{...},"x":[1,2]}, the
            // unknown "x" yields -1 and its whole array is skipped.
            when (reader.selectName(options)) {
                0 -> hashtag = hashtagAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("hashtag", "hashtag", reader)

                1 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "media",
                    "media",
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
        // Missing keys are detected only here, after the whole object has been read; an object
        // with just "hashtag" fails with missingProperty for "media".
        return SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer(
            hashtag = hashtag ?: throw Util.missingProperty("hashtag", "hashtag", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        container: SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer?,
    ) {
        // Null can't be written as an object here; wrapping the adapter with nullSafe() handles
        // null before this method is reached.
        if (container == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("hashtag")
        hashtagAdapter.toJson(writer, container.hashtag)

        writer.name("media")
        mediaAdapter.toJson(writer, container.media)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer)"
}
