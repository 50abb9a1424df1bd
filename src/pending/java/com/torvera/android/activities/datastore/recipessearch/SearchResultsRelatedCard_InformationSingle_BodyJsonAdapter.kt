/*
 * Converts the body of an information-single card to and from JSON. Only "icon" is required; the
 * text fields, media, link and torvera_scheme_link may be missing or null, and then they stay null
 * in the result. Nested media and link objects are handled by adapters looked up from Moshi.
 * fromJson reads keys in any order and skips unknown ones. toJson names all seven keys in the
 * order of the options list.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SearchResultsRelatedCard_InformationSingle_BodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.InformationSingle.Body>() {

    /**
     * The when in fromJson branches on indices 0 to 6 in this order; "torvera_scheme_link" is
     * index 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lead", "caption", "extra_caption", "media", "icon", "link", "torvera_scheme_link"
    )

    /**
     * One String adapter serves lead, caption, extra_caption and torvera_scheme_link, and their
     * results are all kept as they come, null included.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "lead"
    )

    private val nullableMediaAdapter: JsonAdapter<SearchResultsRelatedCard.Media?> = moshi.adapter(
        SearchResultsRelatedCard.Media::class.java,
        emptySet(),
        "media"
    )

    /**
     * The primitive Int type makes icon mandatory here, unlike the nullable icon on
     * InformationSingle itself.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "icon"
    )

    private val nullableLinkAdapter: JsonAdapter<SearchResultsRelatedCard.Link?> = moshi.adapter(
        SearchResultsRelatedCard.Link::class.java,
        emptySet(),
        "link"
    )

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.InformationSingle.Body {
        var lead: String? = null

        var caption: String? = null

        var extraCaption: String? = null

        var media: SearchResultsRelatedCard.Media? = null

        var icon: Int? = null

        var link: SearchResultsRelatedCard.Link? = null

        var torveraSchemeLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lead = nullableStringAdapter.fromJson(reader)

                1 -> caption = nullableStringAdapter.fromJson(reader)

                2 -> extraCaption = nullableStringAdapter.fromJson(reader)

                3 -> media = nullableMediaAdapter.fromJson(reader)

                // A JSON null for icon fails at once with unexpectedNull, while a missing icon is
                // caught only after endObject, by missingProperty.
                4 -> icon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "icon",
                    "icon",
                    reader
                )

                5 -> link = nullableLinkAdapter.fromJson(reader)

                6 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"caption":"hi","icon":7,"extra":{}} gives caption "hi" and icon 7, leaves
        // every other field null and skips "extra".
        return SearchResultsRelatedCard.InformationSingle.Body(
            lead = lead,
            caption = caption,
            extraCaption = extraCaption,
            media = media,
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            link = link,
            torveraSchemeLink = torveraSchemeLink
        )
    }

    override fun toJson(writer: JsonWriter, body: SearchResultsRelatedCard.InformationSingle.Body?) {
        // A null body can't be written directly; wrap the adapter with nullSafe().
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lead")
        nullableStringAdapter.toJson(writer, body.lead)

        writer.name("caption")
        nullableStringAdapter.toJson(writer, body.caption)

        writer.name("extra_caption")
        nullableStringAdapter.toJson(writer, body.extraCaption)

        writer.name("media")
        nullableMediaAdapter.toJson(writer, body.media)

        // icon goes through the primitive adapter and is never null here, unlike the fields around
        // it.
        writer.name("icon")
        intAdapter.toJson(writer, body.icon)

        writer.name("link")
        nullableLinkAdapter.toJson(writer, body.link)

        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, body.torveraSchemeLink)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResultsRelatedCard.InformationSingle.Body)"
}
