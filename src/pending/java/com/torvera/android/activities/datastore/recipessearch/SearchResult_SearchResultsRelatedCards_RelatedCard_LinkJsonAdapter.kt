/*
 * Converts the Link object used by both information card types between JSON and Kotlin. All five
 * properties are nullable strings handled by one adapter, so none is required. An absent key or a
 * JSON null simply leaves that field null. fromJson skips unknown keys, and toJson writes the five
 * keys back in table order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_LinkJsonAdapter(moshi: Moshi): JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link>() {

    /**
     * Positions 0 to 4 match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "type", "resource", "keywords")

    /**
     * One nullable string adapter serves all five keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.Link {
        var id: String? = null
        var url: String? = null
        var type: String? = null
        var resource: String? = null
        var keywords: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value together.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> url = this.nullableStringAdapter.fromJson(reader)
                2 -> type = this.nullableStringAdapter.fromJson(reader)
                3 -> resource = this.nullableStringAdapter.fromJson(reader)
                4 -> keywords = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"url":"u","extra":1} yields url u, drops extra, and leaves id, type, resource
        // and keywords null. An empty object {} gives a Link with every field null.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.Link(
            id,
            url,
            type,
            resource,
            keywords
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResult.SearchResultsRelatedCards.RelatedCard.Link?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; the writer's serializeNulls setting
        // decides whether null entries appear.
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value.type)
        writer.name("resource")
        this.nullableStringAdapter.toJson(writer, value.resource)
        writer.name("keywords")
        this.nullableStringAdapter.toJson(writer, value.keywords)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link)"
}
