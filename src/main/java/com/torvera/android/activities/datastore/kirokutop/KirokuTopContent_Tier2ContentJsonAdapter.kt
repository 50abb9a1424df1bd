/*
 * Converts a Tier2Content to and from a JSON object with the keys content_id and body. The id uses
 * Moshi's String adapter, and body goes to the adapter Moshi returns for Tier2Body. Both keys are
 * required, null values are rejected, and unrecognised keys are skipped.
 */
package com.torvera.android.activities.datastore.kirokutop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class KirokuTopContent_Tier2ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KirokuTopContent.Tier2Content>() {
    /**
     * selectName returns 0 for content_id, 1 for body and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id",
        "body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "contentId")

    private val tier2BodyAdapter: JsonAdapter<KirokuTopContent.Tier2Content.Tier2Body> =
        moshi.adapter(KirokuTopContent.Tier2Content.Tier2Body::class.java, emptySet(), "body")

    override fun fromJson(reader: JsonReader): KirokuTopContent.Tier2Content {
        var contentId: String? = null
        var body: KirokuTopContent.Tier2Content.Tier2Body? = null
        // beginObject throws if the current token is not an object, such as a bare string or an
        // array.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0
                -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                1
                -> body = tier2BodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                    "body", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked only here, after the whole object is consumed, so a
        // missing body is reported after any unknown keys have been read.
        return KirokuTopContent.Tier2Content(
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KirokuTopContent.Tier2Content?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("body")
        tier2BodyAdapter.toJson(writer, value_.body)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "KirokuTopContent.Tier2Content" +
            ")"
}
