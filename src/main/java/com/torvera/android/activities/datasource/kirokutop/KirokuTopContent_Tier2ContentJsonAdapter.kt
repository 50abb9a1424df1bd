/*
 * Converts a tier 2 content object to and from KirokuTopContent.Tier2Content, using the same
 * content_id and body keys as the clip content format. The body is decoded by the adapter Moshi
 * supplies for Tier2Body. Both keys are required and must be non-null when reading, and unknown
 * keys are skipped. Output always writes content_id before body.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.torvera.android.activities.datasource.kirokutop.KirokuTopContent.Tier2Content
import com.torvera.android.activities.datasource.kirokutop.KirokuTopContent.Tier2Content.Tier2Body
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KirokuTopContent_Tier2ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Tier2Content>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "body")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")
    /**
     * Only the body type sets this apart from the clip content adapter. The outer JSON shape is
     * identical, so which adapter runs depends on the type requested from Moshi.
     */
    private val tier2BodyAdapter: JsonAdapter<KirokuTopContent.Tier2Content.Tier2Body> = moshi.adapter(Tier2Body::class.java, emptySet(), "body")

    override fun fromJson(reader: JsonReader): KirokuTopContent.Tier2Content {
        reader.beginObject()
        var contentId: String? = null
        var body: Tier2Body? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                1 -> body = tier2BodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
            }
        }
        reader.endObject()
        // A missing content_id is reported before a missing body, so an empty object {} fails on
        // content_id.
        if (contentId == null) throw Util.missingProperty("contentId", "content_id", reader)
        if (body == null) throw Util.missingProperty("body", "body", reader)
        return KirokuTopContent.Tier2Content(contentId, body)
    }

    override fun toJson(writer: JsonWriter, value: KirokuTopContent.Tier2Content?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("body")
        tier2BodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KirokuTopContent.Tier2Content)"
}
