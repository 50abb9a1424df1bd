/*
 * Maps an information-list section of the app home JSON to AppHomeContents.InformationList: "body"
 * is handed to the adapter Moshi supplies for InformationList.Body, while "content_id" and
 * "layout_type" are plain strings. fromJson fills three nullable locals while walking the object
 * and constructs the result only after endObject, so a missing field surfaces as missingProperty
 * once the whole object has been consumed. toJson mirrors this, writing body, content_id and
 * layout_type in that order.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_InformationListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.InformationList>() {
    /**
     * Each name's position is the number matched in fromJson's when: body is 0, content_id 1,
     * layout_type 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id", "layout_type")

    private val bodyAdapter: JsonAdapter<AppHomeContents.InformationList.Body> =
        moshi.adapter(AppHomeContents.InformationList.Body::class.java, emptySet(), "body")

    /**
     * Shared by content_id and layout_type; the "contentId" passed to the lookup does not limit
     * where the adapter is used.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    override fun fromJson(reader: JsonReader): AppHomeContents.InformationList {
        var body: AppHomeContents.InformationList.Body? = null
        var contentId: String? = null
        var layoutType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Parsing of the nested object is delegated entirely, so any error inside body
                // comes from bodyAdapter before this null check runs.
                0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> contentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                2 -> layoutType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the value of an unrecognised key however deeply it is
                    // nested, so extra server fields do not break the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"body":{...},"content_id":"x"} is read without error up to here, then fails
        // with missingProperty for layoutType (JSON name layout_type).
        return AppHomeContents.InformationList(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.InformationList?) {
        // Throws instead of writing a JSON null; wrap the adapter with nullSafe() to allow null
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("layout_type")
        stringAdapter.toJson(writer, value.layoutType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.InformationList)"
}
