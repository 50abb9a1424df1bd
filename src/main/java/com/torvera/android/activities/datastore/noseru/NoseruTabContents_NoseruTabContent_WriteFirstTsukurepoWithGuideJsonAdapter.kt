/*
 * Converts WriteFirstTsukurepoWithGuide to and from a JSON object holding two required strings,
 * layout_type and content_id. Reading stores each recognised member in a local, skips any other
 * member and constructs the result only once the object is closed, so members may arrive in any
 * order. Writing emits layout_type then content_id through the same shared string adapter.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NoseruTabContents_NoseruTabContent_WriteFirstTsukurepoWithGuideJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoseruTabContents.NoseruTabContent.WriteFirstTsukurepoWithGuide>() {
    /**
     * The when branches rely on this order: index 0 is layout_type and index 1 is content_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("layout_type", "content_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "layoutType")

    public override fun toString(): String =
        "GeneratedJsonAdapter(${"NoseruTabContents.NoseruTabContent.WriteFirstTsukurepoWithGuide"})"

    public override fun fromJson(reader: JsonReader):
            NoseruTabContents.NoseruTabContent.WriteFirstTsukurepoWithGuide {
        var layoutType: String? = null
        var contentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected at once with unexpectedNull; if the key
                    // appears twice, the last value wins.
                    layoutType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("layoutType", "layout_type", reader)
                }
                1 -> {
                    contentId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contentId", "content_id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any member never seen in the loop throws missingProperty here, so an empty object {}
        // fails on layout_type before content_id is checked.
        return NoseruTabContents.NoseruTabContent.WriteFirstTsukurepoWithGuide(
                layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type",
                        reader),
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id",
                        reader)
                )
    }

    public override fun toJson(writer: JsonWriter,
            value_: NoseruTabContents.NoseruTabContent.WriteFirstTsukurepoWithGuide?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("layout_type")
        stringAdapter.toJson(writer, value_.layoutType)
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.endObject()
    }
}
