/*
 * Reads and writes CampaignContent.PopularKeywords, an object that holds a content_id string and a
 * nested body object. The body is passed to the adapter Moshi returns for PopularKeywords.Body,
 * which reads the keyword_list. This adapter only checks that both keys arrived non-null and
 * builds the result after endObject. Other keys are ignored when reading and are never written.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [CampaignContent.PopularKeywords].
 */
public class CampaignContent_PopularKeywordsJsonAdapter : JsonAdapter<CampaignContent.PopularKeywords> {
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    private val bodyAdapter: JsonAdapter<CampaignContent.PopularKeywords.Body>

    constructor(moshi: Moshi) {
        // Indexes are 0 for content_id and 1 for body.
        this.options = JsonReader.Options.of("content_id", "body")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "contentId")
        this.bodyAdapter = moshi.adapter(CampaignContent.PopularKeywords.Body::class.java, emptySet(), "body")
    }

    override fun fromJson(reader: JsonReader): CampaignContent.PopularKeywords {
        reader.beginObject()
        var contentId: String? = null
        var body: CampaignContent.PopularKeywords.Body? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The name and the value are both skipped; skipping only the value would leave
                    // the reader on the name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contentId = this.stringAdapter.fromJson(reader)
                    if (contentId == null) {
                        throw Util.unexpectedNull("contentId", "content_id", reader)
                    }
                }
                1 -> {
                    // The Body adapter consumes the whole nested object before the loop reads the
                    // next name.
                    body = this.bodyAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
            }
        }
        // The reader is moved past the closing brace before validation, and a missing-property
        // error still reports the reader's path.
        reader.endObject()
        // For example, {"content_id":"c1"} passes this check and then fails below with a
        // missing-property error for body.
        if (contentId == null) {
            throw Util.missingProperty("contentId", "content_id", reader)
        } else if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        } else {
            return CampaignContent.PopularKeywords(contentId, body)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CampaignContent.PopularKeywords?) {
        // Null is rejected; wrap this adapter with nullSafe() to write null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        this.stringAdapter.toJson(writer, value_.contentId)

        writer.name("body")
        this.bodyAdapter.toJson(writer, value_.body)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CampaignContent.PopularKeywords)"
}
