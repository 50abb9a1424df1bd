/*
 * Converts a LatestTsukureposContent to and from JSON with a required content_id string and an
 * optional body object. The body is parsed by a body adapter obtained from Moshi in the
 * constructor. Reading takes the keys in the order they arrive, skips unknown ones, and checks for
 * content_id only after the closing brace. Writing emits content_id and then body.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_LatestTsukureposContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<KitchenContent.LatestTsukureposContent>() {
    /**
     * A key's position in this list is the number selectName reports: 0 for content_id and 1 for
     * body.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    private val nullableLatestTsukureposContentBodyAdapter: JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody?> =
            moshi.adapter(KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody::class.java,
                    emptySet(), "body")

    override fun fromJson(reader: JsonReader): KitchenContent.LatestTsukureposContent {
        var contentId: String? = null
        var body: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                }
                1 -> {
                    // There is no null check, so the body is stored as returned. A null or absent
                    // body leaves the property null.
                    body = nullableLatestTsukureposContentBodyAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    // Each unknown key is discarded together with its whole value, including any
                    // nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"content_id":"t1","body":{}} gives contentId "t1" and hands the empty body
        // object to the body adapter. A null content_id would already have thrown inside the loop.
        return KitchenContent.LatestTsukureposContent(contentId = contentId
                                                                  ?: throw Util.missingProperty("contentId",
                                                                          "content_id", reader), body = body)
    }

    override fun toJson(writer: JsonWriter, value: KitchenContent.LatestTsukureposContent?) {
        // The caller must deal with a null value, because this throws instead of writing JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("body")
        nullableLatestTsukureposContentBodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    /**
     * The capacity of 60 is 21 + 38 + 1, the lengths of the three appended pieces.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(")
        append("KitchenContent.LatestTsukureposContent")
        append(')')
    }
}
