/*
 * Converts a SeenFeedItemsDTO to and from a JSON object whose only known key, seen_feed_items,
 * holds an array of seen feed items. On read, fromJson walks the object's names, passes the array
 * to a list adapter obtained from Moshi and skips any other key. On write, toJson emits that key
 * with the list. The list adapter is built once in the constructor and reused on every call.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SeenFeedItemsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SeenFeedItemsDTO>() {
    /**
     * selectName returns an entry's index in this list, so 0 means seen_feed_items, and any other
     * name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seen_feed_items")

    private val listOfSeenFeedItemDTOAdapter: JsonAdapter<List<SeenFeedItemDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SeenFeedItemDTO::class.java), emptySet(), "seenFeedItems")

    override fun fromJson(reader: JsonReader): SeenFeedItemsDTO {
        reader.beginObject()
        var _seenFeedItems: List<SeenFeedItemDTO>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _seenFeedItems =
                        listOfSeenFeedItemDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seenFeedItems",
                        "seen_feed_items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so that the reader moves past the unknown
                    // key's value before hasNext runs again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null fails earlier in unexpectedNull, and an absent key fails here, so the list
        // is required but may be empty.
        return SeenFeedItemsDTO(_seenFeedItems ?: throw Util.missingProperty("seenFeedItems",
                "seen_feed_items", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SeenFeedItemsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seen_feed_items")
        listOfSeenFeedItemDTOAdapter.toJson(writer, value_.seenFeedItems)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SeenFeedItemsDTO").append(')')
    }
}
