/*
 * Converts SearchResultsRelatedCard.HashtagSearchResults to and from JSON with Moshi. Nested
 * values go through delegate adapters fetched from the Moshi instance once, at construction.
 * fromJson reads each key into a local and builds the object only after the whole JSON object has
 * been consumed. All four properties are required, so a JSON null and an absent key both fail
 * through Moshi's Util helpers, which raise JsonDataException.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_HashtagSearchResultsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultsRelatedCard.HashtagSearchResults>() {
    /**
     * The position of each name here is the branch number that selectName returns below.
     * Reordering these strings without renumbering the when branches would put values into the
     * wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("position", "type",
        "content_id", "hashtags")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "position")

    /**
     * One String adapter serves both type and content_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * Built from a parameterized List type so that Moshi can find the element adapter for
     * HashtagContainer.
     */
    private val listOfHashtagContainerAdapter:
            JsonAdapter<List<SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer::class.java), emptySet(),
            "hashtags")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.HashtagSearchResults)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.HashtagSearchResults {
        var position: Int? = null
        var type: String? = null
        var contentId: String? = null
        var hashtags: List<SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against the prepared options and returns -1 for any
            // name not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but null fails here at once, and the error names both
                    // the Kotlin property and the JSON key.
                    position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                }
                3 -> {
                    hashtags = listOfHashtagContainerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashtags", "hashtags", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared. For example,
        // {"position":1,"type":"x","content_id":"y"} fails on hashtags. If a key repeats, the last
        // value wins, because each branch simply overwrites its local.
        return SearchResultsRelatedCard.HashtagSearchResults(
            position = position ?: throw Util.missingProperty("position", "position", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id",
                reader),
            hashtags = hashtags ?: throw Util.missingProperty("hashtags", "hashtags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.HashtagSearchResults?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written, always in this fixed order.
        writer.beginObject()
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("hashtags")
        listOfHashtagContainerAdapter.toJson(writer, value_.hashtags)
        writer.endObject()
    }
}
