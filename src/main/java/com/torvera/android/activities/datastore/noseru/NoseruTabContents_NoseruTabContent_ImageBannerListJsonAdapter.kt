/*
 * Converts an ImageBannerList object to and from a JSON object with the keys body, layout_type and
 * content_id. At construction it asks the given Moshi for a Body adapter and a String adapter, so
 * parsing of the nested body is handed to whatever adapter Moshi returns for Body. fromJson stores
 * each field in a local variable as its key appears and builds the object only after endObject. It
 * throws when a key is absent or explicitly null. toJson always writes the three keys in one fixed
 * order.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoseruTabContents_NoseruTabContent_ImageBannerListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoseruTabContents.NoseruTabContent.ImageBannerList>() {
    /**
     * selectName returns each name's index in this list, and the when branches below are keyed on
     * those indexes. Reordering these names without also reordering the branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "layout_type", "content_id")

    private val bodyAdapter: JsonAdapter<NoseruTabContents.NoseruTabContent.ImageBannerList.Body> =
        moshi.adapter<NoseruTabContents.NoseruTabContent.ImageBannerList.Body>(
            NoseruTabContents.NoseruTabContent.ImageBannerList.Body::class.java, emptySet(), "body")

    /**
     * One string adapter serves both layout_type and content_id, and the "layoutType" argument
     * only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "layoutType")

    override fun toString(): String =
            "GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.ImageBannerList)"

    override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.ImageBannerList {
        reader.beginObject()
        var body: NoseruTabContents.NoseruTabContent.ImageBannerList.Body? = null
        var layoutType: String? = null
        var contentId: String? = null
        // A repeated key overwrites the earlier value, so {"layout_type":"a","layout_type":"b"}
        // yields "b".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                            "body", reader)
                }
                1 -> {
                    layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType",
                            "layout_type", reader)
                }
                2 -> {
                    contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
                            "content_id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object has been read, so an object
        // without body fails even when every other key parsed.
        return NoseruTabContents.NoseruTabContent.ImageBannerList(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type",
                    reader),
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoseruTabContents.NoseruTabContent.ImageBannerList?): Unit {
        // Null is rejected instead of being written as JSON null, so callers that may pass null
        // need the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)
        writer.name("layout_type")
        stringAdapter.toJson(writer, value_.layoutType)
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.endObject()
    }
}
