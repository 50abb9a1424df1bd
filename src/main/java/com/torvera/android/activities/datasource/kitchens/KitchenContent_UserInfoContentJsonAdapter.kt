/*
 * Converts a JSON object with a required "content_id" string and an optional "body" into
 * UserInfoContent, and back again. fromJson throws if content_id is missing or null. body may be
 * missing or null and then stays null, while a non-null body is decoded by the adapter Moshi gives
 * for UserInfoContentBody.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_UserInfoContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenContent.UserInfoContent>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("content_id", "body")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "contentId")
    /**
     * The declared type allows null, so fromJson stores whatever this adapter returns without the
     * null check that content_id gets.
     */
    private val nullableUserInfoContentBodyAdapter: JsonAdapter<KitchenContent.UserInfoContent.UserInfoContentBody?> =
        moshi.adapter<KitchenContent.UserInfoContent.UserInfoContentBody>(
            KitchenContent.UserInfoContent.UserInfoContentBody::class.java,
            emptySet(),
            "body"
        )

    override fun fromJson(reader: JsonReader): KitchenContent.UserInfoContent {
        reader.beginObject()

        var contentId: String? = null
        // Stays null when the key never appears, which is allowed here, unlike contentId.
        var body: KitchenContent.UserInfoContent.UserInfoContentBody? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                }
                1 -> {
                    body = nullableUserInfoContentBodyAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KitchenContent.UserInfoContent(
            contentId = contentId
                ?: throw Util.missingProperty("contentId", "content_id", reader),
            body = body
        )
    }

    override fun toJson(writer: JsonWriter, value: KitchenContent.UserInfoContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("body")
        // body is written even when it is null; how a null is emitted is left to this adapter and
        // the writer.
        nullableUserInfoContentBodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KitchenContent.UserInfoContent)"
}
