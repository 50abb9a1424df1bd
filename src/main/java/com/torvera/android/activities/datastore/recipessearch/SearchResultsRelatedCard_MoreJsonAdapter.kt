/*
 * Converts a JSON object to and from More. The link value goes to the Link adapter that Moshi
 * supplies. fromJson gathers values into locals during one pass and builds More only after
 * endObject, so key order in the input does not matter. toJson always emits label, link and
 * torvera_scheme_link in that order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.Link
import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.More
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * label, link and torvera_scheme_link are all optional. A key that is absent or JSON null leaves
 * its property null.
 */
class SearchResultsRelatedCard_MoreJsonAdapter(moshi: Moshi) : JsonAdapter<More>() {

    /**
     * The order must match the branches in fromJson. "torvera_scheme_link" (index 2) fills
     * torveraSchemeLink.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "link", "torvera_scheme_link")

    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableLinkAdapter: JsonAdapter<Link?>

    init {
        val emptySet = emptySet<Annotation>()

        // label and torvera_scheme_link share this one String adapter. The name argument is used
        // only in error messages.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "label")
        nullableLinkAdapter = moshi.adapter(Link::class.java, emptySet, "link")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResultsRelatedCard.More)"
    }

    override fun fromJson(reader: JsonReader): More {
        reader.beginObject()
        var label: String? = null
        var link: Link? = null
        var torveraSchemeLink: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so {"label":"a","label":"b"} ends
                // with label "b".
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> link = nullableLinkAdapter.fromJson(reader)
                2 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return More(
            label = label,
            link = link,
            torveraSchemeLink = torveraSchemeLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: More?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Each name is written before its value. When a property is null, whether its key appears
        // in the output follows the writer's serializeNulls setting.
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value_.link)
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value_.torveraSchemeLink)
        writer.endObject()
    }
}
