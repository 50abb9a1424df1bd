/*
 * Converts SearchResultsRelatedCard.Banner.Body, the nested object under a banner's "banner" key,
 * to and from JSON. Media and Link are handled by adapters resolved from the same Moshi instance.
 * Because none of the three properties is required, decoding never raises a missing-property or
 * unexpected-null error, and unknown keys are skipped.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsRelatedCard_Banner_BodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultsRelatedCard.Banner.Body>() {
    /**
     * The indices 0 to 2 here map to media, link and torvera_scheme_link in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("media", "link",
        "torvera_scheme_link")

    /**
     * Nullable delegate, so a JSON null for media is accepted and stored as null.
     */
    private val nullableMediaAdapter: JsonAdapter<SearchResultsRelatedCard.Media?> =
        moshi.adapter(SearchResultsRelatedCard.Media::class.java, emptySet(), "media")

    private val nullableLinkAdapter: JsonAdapter<SearchResultsRelatedCard.Link?> =
        moshi.adapter(SearchResultsRelatedCard.Link::class.java, emptySet(), "link")

    /**
     * Maps the JSON key "torvera_scheme_link" to the property torveraSchemeLink.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "torveraSchemeLink")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.Banner.Body)"

    /**
     * Every field is optional, so an empty object {} yields a Body with media, link and
     * torveraSchemeLink all null.
     */
    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Banner.Body {
        var media: SearchResultsRelatedCard.Media? = null
        var link: SearchResultsRelatedCard.Link? = null
        var torveraSchemeLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. A null value clears it rather than
                // throwing, unlike the required fields in the Banner adapter.
                0 -> media = nullableMediaAdapter.fromJson(reader)
                1 -> link = nullableLinkAdapter.fromJson(reader)
                2 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultsRelatedCard.Banner.Body(
            media = media,
            link = link,
            torveraSchemeLink = torveraSchemeLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.Banner.Body?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are named in a fixed order. Null members are left out unless the writer
        // serializes nulls.
        writer.beginObject()
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value_.link)
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value_.torveraSchemeLink)
        writer.endObject()
    }
}
