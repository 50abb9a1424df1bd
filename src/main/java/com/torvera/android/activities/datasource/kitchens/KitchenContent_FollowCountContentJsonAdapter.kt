/*
 * Maps a FollowCountContent to and from a JSON object with content_id and an optional body, and
 * leaves the body's count fields to a body adapter looked up from Moshi once at construction.
 * content_id is the only key that must be present. Reading ignores key order and unknown keys, and
 * writing always emits both keys.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_FollowCountContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<KitchenContent.FollowCountContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    /**
     * The declared type is nullable, so the value this adapter returns is stored without a null
     * check.
     */
    private val nullableFollowCountContentBodyAdapter: JsonAdapter<KitchenContent.FollowCountContent.FollowCountContentBody?> =
            moshi.adapter(KitchenContent.FollowCountContent.FollowCountContentBody::class.java, emptySet(), "body")

    override fun fromJson(reader: JsonReader): KitchenContent.FollowCountContent {
        var contentId: String? = null
        var body: KitchenContent.FollowCountContent.FollowCountContentBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for content_id fails here, before the missing check after
                    // the loop.
                    contentId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                }
                1 -> {
                    // When body is absent, the local stays null and the built object gets a null
                    // body.
                    body = nullableFollowCountContentBodyAdapter.fromJson(reader)
                }
                -1 -> {
                    // The name is consumed on its own line because selectName does not consume a
                    // name it cannot match.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"content_id":"f1"} builds a FollowCountContent with contentId "f1" and a null
        // body, while {} fails with missingProperty for content_id.
        return KitchenContent.FollowCountContent(contentId = contentId
                                                         ?: throw Util.missingProperty("contentId", "content_id",
                                                                 reader), body = body)
    }

    override fun toJson(writer: JsonWriter, value: KitchenContent.FollowCountContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("body")
        nullableFollowCountContentBodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    /**
     * The capacity of 55 is 21 + 33 + 1, the lengths of the three appended pieces.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(")
        append("KitchenContent.FollowCountContent")
        append(')')
    }
}
