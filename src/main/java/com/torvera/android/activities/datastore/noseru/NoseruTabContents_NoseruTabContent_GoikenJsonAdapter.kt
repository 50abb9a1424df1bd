/*
 * Converts the Goiken tab content, an object with two required string keys layout_type and
 * content_id, to and from the layoutType and contentId properties. Reading walks the keys by
 * option index, skips unknown ones and checks for missing values only after the object ends;
 * writing emits both keys in a fixed order.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


internal class NoseruTabContents_NoseruTabContent_GoikenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoseruTabContents.NoseruTabContent.Goiken>() {
    /**
     * Order matters: index 0 is layout_type and 1 is content_id, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("layout_type",
            "content_id")

    /**
     * One String adapter serves both fields, even though it was requested under the layoutType
     * name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "layoutType")

    /**
     * 63 is the exact length of the GeneratedJsonAdapter text built for this type.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("NoseruTabContents.NoseruTabContent.Goiken").append(')')
    }

    override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.Goiken {
        var layoutType: String? = null
        // Both values start as null so that absent keys can be told apart from present ones once
        // the object ends.
        var contentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once with an unexpected-null error naming
                    // both the property and the key.
                    layoutType = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
                }

                1 -> {
                    contentId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                }
            }
        }
        reader.endObject()
        // Any value still null here was never in the object, e.g. {"layout_type":"x"} fails with a
        // missing-property error for contentId.
        return NoseruTabContents.NoseruTabContent.Goiken(
            layoutType =
            layoutType
                            ?: throw Util.missingProperty("layoutType", "layout_type",
                    reader),
            contentId =
            contentId
                            ?: throw Util.missingProperty("contentId", "content_id",
                    reader)
        )
    }

    /**
     * Writes layout_type before content_id; a null value is rejected before anything is written.
     */
    override fun toJson(writer: JsonWriter,
                        value_: NoseruTabContents.NoseruTabContent.Goiken?) {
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
