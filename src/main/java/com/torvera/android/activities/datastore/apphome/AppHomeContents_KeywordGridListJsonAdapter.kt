/*
 * Converts a keyword-grid block between JSON and AppHomeContents.KeywordGridList. The nested
 * "body" object is passed to the Body adapter, and the two string identifiers "content_id" and
 * "layout_type" share one String adapter. All three fields are required. fromJson collects them in
 * any order, skips keys it does not recognise, and throws after the closing brace if one is
 * missing. toJson writes all three back in a fixed order.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_KeywordGridListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.KeywordGridList>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "body",
        "content_id",
        "layout_type",
    )

    private val bodyAdapter: JsonAdapter<AppHomeContents.KeywordGridList.Body> = moshi.adapter(AppHomeContents.KeywordGridList.Body::class.java,
        emptySet(), "body")

    /**
     * One adapter is used for both contentId and layoutType; the "contentId" argument only labels
     * errors raised while Moshi looks up the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "contentId")

    override fun toString(): String = "GeneratedJsonAdapter(${"AppHomeContents.KeywordGridList"})"

    override fun fromJson(reader: JsonReader): AppHomeContents.KeywordGridList {
        var body: AppHomeContents.KeywordGridList.Body? = null
        var contentId: String? = null
        var layoutType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects an explicit JSON null, because none of the three constructor
                // parameters accepts null.
                0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                2 -> layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys, including nested objects or arrays, are skipped whole, so
                    // extra server fields do not cause a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"content_id":"x","layout_type":"grid"} with no "body" throws
        // missingProperty for body, even though the other two fields were read successfully.
        return AppHomeContents.KeywordGridList(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppHomeContents.KeywordGridList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("layout_type")
        stringAdapter.toJson(writer, value_.layoutType)
        writer.endObject()
    }
}
