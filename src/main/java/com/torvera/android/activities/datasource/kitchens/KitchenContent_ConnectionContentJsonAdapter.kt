/*
 * Converts a ConnectionContent to and from a JSON object with the keys content_id and body, and
 * hands the body object to a separate body adapter. Reading accepts the keys in any order and
 * skips unknown ones, but content_id must be present and non-null. Writing always emits both keys,
 * content_id first.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_ConnectionContentJsonAdapter(moshi: Moshi) : JsonAdapter<KitchenContent.ConnectionContent>() {
    /**
     * selectName returns a key's position in this list, so 0 means content_id and 1 means body;
     * reordering the list means changing the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    private val nullableConnectionContentBodyAdapter: JsonAdapter<KitchenContent.ConnectionContent.ConnectionContentBody?> = moshi.adapter(KitchenContent.ConnectionContent.ConnectionContentBody::class.java, emptySet(),
            "body")

    override fun fromJson(reader: JsonReader): KitchenContent.ConnectionContent {
        var contentId: String? = null
        var body: KitchenContent.ConnectionContent.ConnectionContentBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated content_id overwrites the earlier value, and an explicit null
                    // fails here at once rather than at the missing check.
                    contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id",
                            reader)
                }
                1 -> body = nullableConnectionContentBodyAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"body":null,"x":5,"content_id":"c1"} gives contentId "c1" and a null body,
        // while {"body":{}} throws here because content_id never appeared.
        return KitchenContent.ConnectionContent(contentId = contentId ?: throw Util.missingProperty("contentId",
                "content_id", reader),
                body = body)
    }

    override fun toJson(writer: JsonWriter, value: KitchenContent.ConnectionContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("body")
        nullableConnectionContentBodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    /**
     * The capacity of 54 is 21 + 32 + 1, the lengths of the three appended pieces.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("KitchenContent.ConnectionContent")
        append(')')
    }
}
