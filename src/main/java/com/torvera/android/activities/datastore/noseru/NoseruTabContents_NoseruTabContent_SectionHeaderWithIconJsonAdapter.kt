/*
 * Maps a NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon to and from a JSON object with
 * the keys body, layout_type and content_id, using Moshi. The constructor fetches the adapters it
 * needs from the given Moshi: one for the nested Body object and one for strings. fromJson gathers
 * each field into a nullable local while it streams through the object. It builds the value only
 * once all three keys have been seen with non-null values. toJson writes the same three keys back
 * in a fixed order.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter


class NoseruTabContents_NoseruTabContent_SectionHeaderWithIconJsonAdapter(moshi: Moshi) : JsonAdapter<NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon>() {

    /**
     * The index of each name here is what selectName returns, so 0, 1 and 2 must stay in step with
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "layout_type", "content_id")

    private val bodyAdapter: JsonAdapter<NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body> = moshi.adapter(NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body::class.java, emptySet(), "body")

    /**
     * One String adapter serves both layout_type and content_id, even though it was requested with
     * the label layoutType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "layoutType")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon)")
    }

    override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon {
        reader.beginObject()
        var body: NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body? = null
        var layoutType: String? = null
        var contentId: String? = null
        while (reader.hasNext()) {
            // A key not in options gives -1, and both its name and its value are skipped. If a key
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here, before the presence checks below
                    // run.
                    body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                }
                1 -> {
                    layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
                }
                2 -> {
                    contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, in field order. If both body and content_id are
        // absent, only body is reported.
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        if (layoutType == null) {
            throw Util.missingProperty("layoutType", "layout_type", reader)
        }
        if (contentId == null) {
            throw Util.missingProperty("contentId", "content_id", reader)
        }
        return NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon(body = body, layoutType = layoutType, contentId = contentId)
    }

    override fun toJson(writer: JsonWriter, value: NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon?) {
        // The adapter refuses null itself, so nullable uses must go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order body, layout_type, content_id, whatever order they were
        // read in.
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
