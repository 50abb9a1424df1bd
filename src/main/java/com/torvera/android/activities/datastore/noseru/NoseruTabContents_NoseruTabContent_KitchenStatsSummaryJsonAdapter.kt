/*
 * Maps a kitchen stats summary entry between JSON and KitchenStatsSummary, handing its body object
 * to the adapter Moshi resolves for KitchenStatsSummary.Body. layout_type and content_id are both
 * plain required strings read through one shared string adapter. Reading collects the three values
 * in any key order, skips unknown keys and builds the instance after the object closes. Writing
 * emits body, layout_type and content_id in that order.
 */
package com.torvera.android.activities.datastore.noseru

import com.torvera.android.activities.datastore.noseru.NoseruTabContents.NoseruTabContent.KitchenStatsSummary
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoseruTabContents_NoseruTabContent_KitchenStatsSummaryJsonAdapter(moshi: Moshi) :
        JsonAdapter<KitchenStatsSummary>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body", "layout_type",
            "content_id")
    private val bodyAdapter: JsonAdapter<KitchenStatsSummary.Body> =
            moshi.adapter(KitchenStatsSummary.Body::class.java, emptySet(), "body")
    /**
     * Resolved under the name layoutType but also used for content_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "layoutType")

    override fun toString(): String =
            "GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.KitchenStatsSummary)"

    override fun fromJson(reader: JsonReader): KitchenStatsSummary {
        reader.beginObject()
        var body: KitchenStatsSummary.Body? = null
        var layoutType: String? = null
        var contentId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any failure inside the nested body parse propagates out of this call and aborts
                // the whole entry.
                0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                        reader)
                1 -> layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "layoutType", "layout_type", reader)
                2 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentId", "content_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with body and content_id but no layout_type throws a
        // missing-property error for layoutType, even though body has already parsed successfully.
        return KitchenStatsSummary(body ?: throw Util.missingProperty("body", "body", reader),
                layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader),
                contentId ?: throw Util.missingProperty("contentId", "content_id", reader))
    }

    override fun toJson(writer: JsonWriter, value: KitchenStatsSummary?) {
        // Null is rejected rather than written, so a nullable summary needs this adapter wrapped
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.name("layout_type")
        stringAdapter.toJson(writer, value.layoutType)
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.endObject()
    }
}
