/*
 * Handles the keyword-ranking section of the app home JSON, turning an object with "body",
 * "content_id" and "layout_type" into AppHomeContents.KeyWordRanking and back. The body object
 * goes to the adapter Moshi supplies for KeyWordRanking.Body, and the two identifiers are plain
 * strings read with one shared adapter. All three fields are required: a JSON null is rejected as
 * soon as it is read, an absent key after the object is closed. Unknown keys are skipped.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_KeyWordRankingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.KeyWordRanking>() {
    /**
     * body is 0, content_id 1, layout_type 2; the when in fromJson depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id", "layout_type")

    private val bodyAdapter: JsonAdapter<AppHomeContents.KeyWordRanking.Body> =
        moshi.adapter(AppHomeContents.KeyWordRanking.Body::class.java, emptySet(), "body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    override fun fromJson(reader: JsonReader): AppHomeContents.KeyWordRanking {
        var body: AppHomeContents.KeyWordRanking.Body? = null
        var contentId: String? = null
        var layoutType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches against the prebuilt options table and returns -1 for any other
            // name, leaving that name unread.
            when (reader.selectName(options)) {
                0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> contentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                // layout_type is not checked against any set of values; any non-null string is
                // kept.
                2 -> layoutType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"content_id":"k","layout_type":"t","extra":1} skips extra, then fails here
        // because body is missing.
        return AppHomeContents.KeyWordRanking(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.KeyWordRanking?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the fixed order body, content_id, layout_type, whatever order they
        // were read in.
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("layout_type")
        stringAdapter.toJson(writer, value.layoutType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.KeyWordRanking)"
}
