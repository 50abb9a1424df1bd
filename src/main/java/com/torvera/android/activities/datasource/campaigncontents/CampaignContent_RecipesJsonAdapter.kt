/*
 * Reads and writes a CampaignContent.Recipes as a JSON object with the keys content_id and body.
 * The string goes through Moshi's String adapter, and the body object is handed to whatever
 * adapter Moshi returns for CampaignContent.Recipes.Body. fromJson reads every key in one pass,
 * keeps the last value seen for each known key and skips any other key. It builds the result only
 * after the closing brace, so the two keys may come in either order.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignContent_RecipesJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignContent.Recipes>() {
    /**
     * The position of each name here is the index that selectName returns, so content_id is case 0
     * and body is case 1 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "body")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "contentId"
    )
    private val bodyAdapter: JsonAdapter<CampaignContent.Recipes.Body> =
        moshi.adapter(
            CampaignContent.Recipes.Body::class.java,
            emptySet(),
            "body"
        )

    override fun fromJson(reader: JsonReader): CampaignContent.Recipes {
        var contentId: String? = null
        var body: CampaignContent.Recipes.Body? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but set to JSON null fails here with unexpectedNull; it is
                // not left for the missing-property check further down.
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentId",
                    "content_id", reader
                )
                1 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "body", "body",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"content_id":"a"} the loop ends with body still null, and missingProperty reports
        // body under both its Kotlin name and its JSON name.
        return CampaignContent.Recipes(
            contentId =
                contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignContent.Recipes?) {
        // Callers that need to write null must use nullSafe(), which stops null before it reaches
        // this method.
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

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CampaignContent.Recipes").append(')')
    }
}
