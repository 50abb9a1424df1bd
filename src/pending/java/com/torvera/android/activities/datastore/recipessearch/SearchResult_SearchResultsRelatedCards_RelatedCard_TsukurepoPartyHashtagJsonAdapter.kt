/*
 * Converts a hashtag entry, a numeric id plus a name string, between JSON and its Kotlin class.
 * Each field uses a Moshi adapter for its type, and both keys are required and non-null. Unknown
 * keys are skipped while reading. Writing emits id then name.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_TsukurepoPartyHashtagJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TsukurepoPartyHashtag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * The primitive long type is requested, so the adapter reads a JSON number into a Long. A
     * value that does not fit in a Long makes the read fail.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!, emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "name"
    )

    override fun fromJson(reader: JsonReader): TsukurepoPartyHashtag {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"id":42,"name":"x","extra":true} reads id=42 and name="x", and skips
                // "extra".
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                // An empty string is kept as a valid name. Only JSON null, or a missing key, is
                // rejected.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name",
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
        // The id is checked before the name, so an object lacking both reports only id.
        return TsukurepoPartyHashtag(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TsukurepoPartyHashtag?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(83) {
        append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtag")
            .append(')')
    }
}
