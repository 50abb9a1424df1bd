/*
 * Converts a Dinners value to and from a JSON object with the keys "content_id" and "body". The id
 * goes through a String adapter and the nested object through whatever Body adapter the same Moshi
 * instance supplies. Reading accepts the keys in any order and skips unknown ones, but fails if
 * either key is null or absent. Writing emits both keys in a fixed order.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [CampaignContent.Dinners] as a JSON object with "content_id" and "body".
 */
class CampaignContent_DinnersJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignContent.Dinners>() {
    /**
     * The index order here fixes the branch numbers in fromJson: selectName returns 0 for
     * "content_id", 1 for "body" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "body")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "contentId")

    private val bodyAdapter: JsonAdapter<CampaignContent.Dinners.Body> =
        moshi.adapter(CampaignContent.Dinners.Body::class.java, emptySet(), "body")

    override fun fromJson(reader: JsonReader): CampaignContent.Dinners {
        reader.beginObject()
        var contentId: String? = null
        var body: CampaignContent.Dinners.Body? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, while a repeated key simply overwrites the
                // earlier value.
                0 -> contentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                1 -> body = bodyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so an object holding just "body" fails here
        // with missingProperty for "content_id".
        return CampaignContent.Dinners(
            contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CampaignContent.Dinners?) {
        if (value_ == null) {
            // Null is rejected rather than written as JSON null; a caller that needs null output
            // must use nullSafe() on this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CampaignContent.Dinners)"
}
