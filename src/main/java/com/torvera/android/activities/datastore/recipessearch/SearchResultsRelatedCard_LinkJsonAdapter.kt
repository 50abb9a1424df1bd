/*
 * Maps a related card's Link object: five string keys (id, url, type, resource, keywords), none of
 * them required. fromJson fills in whichever keys are present and leaves the rest null, so even {}
 * gives a Link with every field null. toJson writes all five keys back. One nullable String
 * adapter is shared by all five fields.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsRelatedCard_LinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.Link>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "url",
            "type",
            "resource",
            "keywords",
        )

    /**
     * Every branch stores this adapter's result without a null check, so a JSON null and a missing
     * key both end up as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * 51 = 21 characters of prefix + 29 of type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("SearchResultsRelatedCard.Link")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Link {
        var id: String? = null
        var url: String? = null
        var type: String? = null
        var resource: String? = null
        var keywords: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index from selectName follows the order of options, from id at 0 to keywords at
            // 4, and picks which local variable receives the value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> resource = nullableStringAdapter.fromJson(reader)
                4 -> keywords = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is checked, so an absent or null key never makes a Link fail; only a value of
        // the wrong JSON type can fail the read.
        return SearchResultsRelatedCard.Link(
            id = id,
            url = url,
            type = type,
            resource = resource,
            keywords = keywords
        )
    }

    /**
     * Each null field is passed to the writer as a null value. Moshi's JsonWriter drops that value
     * together with its name unless serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.Link?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("resource")
        nullableStringAdapter.toJson(writer, value_.resource)
        writer.name("keywords")
        nullableStringAdapter.toJson(writer, value_.keywords)
        writer.endObject()
    }
}
