/*
 * Maps a Media object to and from JSON. It has four string keys (original, custom, thumbnail,
 * mime_type) and one nested "alternates" object, which is handed to the Alternates adapter.
 * fromJson dispatches each key by its index in options, skips unknown keys and builds Media from
 * whatever it found. Every field is optional, so absent keys stay null. toJson writes all five
 * names in a fixed order, using the same shared string adapter as parsing.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media
import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media.Alternates
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_Masonry_MasonryItem_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Media>() {
    override fun toString() = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media)"

    /**
     * Indices 0 to 4 match the when branches in fromJson; "mime_type" at index 4 fills mimeType.
     */
    private val options = JsonReader.Options.of("original", "custom", "alternates", "thumbnail", "mime_type")

    /**
     * One instance serves all four string keys, even though it was requested under the name
     * "original".
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "original"
    )

    /**
     * Alternates requires a "medium" entry, so a present alternates object without one makes this
     * adapter throw and fails the whole Media parse.
     */
    private val nullableAlternatesAdapter =
        moshi.adapter<Alternates?>(Alternates::class.java, emptySet(), "alternates")

    override fun fromJson(reader: JsonReader): Media {
        // Example: {"original":"a","extra":1} gives original "a", skips "extra" and leaves custom,
        // alternates, thumbnail and mimeType null.
        var original: String? = null
        var custom: String? = null
        var alternates: Alternates? = null
        var thumbnail: String? = null
        var mimeType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    original = nullableStringAdapter.fromJson(reader)

                1 ->
                    custom = nullableStringAdapter.fromJson(reader)

                2 ->
                    alternates = nullableAlternatesAdapter.fromJson(reader)

                3 ->
                    thumbnail = nullableStringAdapter.fromJson(reader)

                4 ->
                    mimeType = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Media(
            original = original,
            custom = custom,
            alternates = alternates,
            thumbnail = thumbnail,
            mimeType = mimeType
        )
    }

    override fun toJson(writer: JsonWriter, value: Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value.original)
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value.custom)
        writer.name("alternates")
        nullableAlternatesAdapter.toJson(writer, value.alternates)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        // The JSON name uses an underscore while the property is mimeType; names written here must
        // match options so the output parses back.
        writer.name("mime_type")
        nullableStringAdapter.toJson(writer, value.mimeType)
        writer.endObject()
    }
}
