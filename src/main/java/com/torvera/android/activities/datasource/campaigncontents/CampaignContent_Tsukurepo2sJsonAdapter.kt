/*
 * Converts a JSON object with the keys content_id and body to and from CampaignContent.Tsukurepo2s
 * through Moshi. Reading walks the object's keys in any order into two nullable locals and passes
 * the body value to the adapter Moshi supplies for Body. The result is built only after endObject,
 * so both keys must be present and non-null. Writing emits the same two keys in a fixed order.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignContent_Tsukurepo2sJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignContent.Tsukurepo2s>() {

    /**
     * selectName returns a key's position in this list, and the when in fromJson branches on those
     * positions (content_id is 0, body is 1), so reordering this list means renumbering the
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content_id",
        "body"
    )

    /**
     * The last argument names the field in Moshi's error message if no adapter can be found.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "contentId")

    private val bodyAdapter: JsonAdapter<CampaignContent.Tsukurepo2s.Body> =
            moshi.adapter(CampaignContent.Tsukurepo2s.Body::class.java, setOf(), "body")

    override fun fromJson(reader: JsonReader): CampaignContent.Tsukurepo2s {
        var contentId: String? = null
        var body: CampaignContent.Tsukurepo2s.Body? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here; a missing key is caught only after the
                // loop. A repeated key overwrites the earlier value.
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentId", "content_id", reader)
                1 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                    "body",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value, nested or not, must be consumed, or the next hasNext would
                    // start inside it. Example: {"content_id":"a","x":[1],"body":{...}} gives
                    // indices 0, -1, 1.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty, which names both the Kotlin property and the JSON
        // key.
        return CampaignContent.Tsukurepo2s(
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    /**
     * Null is refused rather than written; callers that need nullable output must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CampaignContent.Tsukurepo2s?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 49 is the exact length of the result: 21 characters of prefix, 27 of
        // type name and 1 closing parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("CampaignContent.Tsukurepo2s")
            append(')')
        }
    }
}
