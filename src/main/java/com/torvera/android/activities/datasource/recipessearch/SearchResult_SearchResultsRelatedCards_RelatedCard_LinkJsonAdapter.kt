/*
 * Maps a related card's link, made of five optional strings, between JSON and Link. All five keys
 * share one nullable string adapter, so fromJson never throws for a missing or null key, and an
 * empty object {} yields a Link with every field null. Unknown keys are skipped, and toJson writes
 * the five names in a fixed order.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_LinkJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "type", "resource",
            "keywords")

    /**
     * The lookup label is id, but this single adapter serves id, url, type, resource and keywords
     * alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader):
            SearchResult.SearchResultsRelatedCards.RelatedCard.Link {
        var id: String? = null
        var url: String? = null
        var type: String? = null
        var resource: String? = null
        var keywords: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value, so two id entries leave the second one in the
            // result.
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
        // No presence checks are needed before construction, because every Link property is
        // nullable.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.Link(
                id = id,
                url = url,
                type = type,
                resource = resource,
                keywords = keywords)
    }

    override fun toJson(writer: JsonWriter,
            value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Link?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are handed to the nullable adapter, which writes a JSON null; whether the
        // name still appears then depends on the writer's serializeNulls setting.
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

    override fun toString(): String =
            "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link)"
}
