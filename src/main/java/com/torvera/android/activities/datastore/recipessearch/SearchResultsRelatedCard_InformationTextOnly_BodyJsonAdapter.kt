/*
 * Converts between a card body's JSON object and SearchResultsRelatedCard.InformationTextOnly.Body
 * using three adapters obtained from the Moshi instance at construction. fromJson matches each key
 * against options and keeps the value in a local variable. It builds the Body only after
 * endObject. toJson writes the same five keys back in a fixed order. lead and caption must be
 * present and non-null. extra_caption, link and torvera_scheme_link may be missing or null.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_InformationTextOnly_BodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.InformationTextOnly.Body>() {
    /**
     * selectName returns the index of the matching name, so "lead" is 0 through
     * "torvera_scheme_link" at 4. Reordering this list without changing the when branches puts
     * values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "lead",
            "caption",
            "extra_caption",
            "link",
            "torvera_scheme_link",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "lead",
        )

    /**
     * This one adapter serves extra_caption and torvera_scheme_link. The name passed here is used
     * only in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "extraCaption",
        )

    private val nullableLinkAdapter: JsonAdapter<SearchResultsRelatedCard.Link?> =
        moshi.adapter(
            SearchResultsRelatedCard.Link::class.java,
            emptySet(),
            "link",
        )

    /**
     * The capacity 71 is the exact length of the built text: 21 characters of prefix, 49 of type
     * name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(")
        append("SearchResultsRelatedCard.InformationTextOnly.Body")
        append(')')
    }

    /**
     * A missing key and an explicit null fail at different points. {"lead":null} throws from
     * unexpectedNull as soon as the value is read. An object with no lead key reads to the end and
     * then throws from missingProperty. If a key repeats, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.InformationTextOnly.Body {
        var lead: String? = null
        var caption: String? = null
        var extraCaption: String? = null
        var link: SearchResultsRelatedCard.Link? = null
        var torveraSchemeLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName does not consume a name it fails to match, so the -1 branch must call
            // skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> lead = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lead", "lead", reader)
                1 -> caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption", "caption", reader)
                // Unlike lead and caption, a JSON null is kept here, and a later null for the same
                // key replaces an earlier string.
                2 -> extraCaption = nullableStringAdapter.fromJson(reader)
                3 -> link = nullableLinkAdapter.fromJson(reader)
                4 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // unrecognised keys never stop the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultsRelatedCard.InformationTextOnly.Body(
            lead = lead ?: throw Util.missingProperty("lead", "lead", reader),
            caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
            extraCaption = extraCaption,
            link = link,
            torveraSchemeLink = torveraSchemeLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.InformationTextOnly.Body?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lead")
        stringAdapter.toJson(writer, value_.lead)
        writer.name("caption")
        stringAdapter.toJson(writer, value_.caption)
        // The names written here must stay equal to the entries in options. Otherwise a value
        // written by toJson comes back through fromJson as an unknown key and is skipped.
        writer.name("extra_caption")
        nullableStringAdapter.toJson(writer, value_.extraCaption)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value_.link)
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value_.torveraSchemeLink)
        writer.endObject()
    }
}
