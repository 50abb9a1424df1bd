/*
 * Converts one banner JSON object to a Banner and back. The media and link sub-objects are handed
 * to delegates obtained from Moshi once in the constructor. fromJson fills three locals by key
 * index and builds the Banner after the object closes, while toJson writes the same three keys in
 * a fixed order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes Banner. All three fields are optional, so an empty object yields a Banner with
 * media, link and torveraSchemeLink all null.
 */
class SearchResult_SearchResultsRelatedCards_RelatedCard_BannerJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedCard.Banner>() {
    /**
     * The order must match the when branches in fromJson: 0 is media, 1 is link and 2 is
     * "torvera_scheme_link".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("media", "link", "torvera_scheme_link")

    private val nullableMediaAdapter: JsonAdapter<RelatedCard.Banner.Media?>
    /**
     * Link is declared on RelatedCard itself rather than inside Banner.
     */
    private val nullableLinkAdapter: JsonAdapter<RelatedCard.Link?>
    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        val annotations = emptySet<Annotation>()
        nullableMediaAdapter = moshi.adapter(
                RelatedCard.Banner.Media::class.java,
                annotations,
                "media"
        )
        nullableLinkAdapter = moshi.adapter(
                RelatedCard.Link::class.java,
                annotations,
                "link"
        )
        nullableStringAdapter = moshi.adapter(
                String::class.java,
                annotations,
                "torveraSchemeLink"
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Banner)"
    }

    override fun fromJson(reader: JsonReader): RelatedCard.Banner {
        var media: RelatedCard.Banner.Media? = null
        var link: RelatedCard.Link? = null
        var torveraSchemeLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. A JSON null stores null, which
                // afterwards cannot be told apart from an absent key.
                0 -> media = nullableMediaAdapter.fromJson(reader)
                1 -> link = nullableLinkAdapter.fromJson(reader)
                2 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched key unread, so it is consumed here together
                    // with its whole value before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RelatedCard.Banner(media, link, torveraSchemeLink)
    }

    override fun toJson(writer: JsonWriter, value: RelatedCard.Banner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are named on every write. Null properties become JSON nulls, which are
        // kept or dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value.link)
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value.torveraSchemeLink)
        writer.endObject()
    }
}
