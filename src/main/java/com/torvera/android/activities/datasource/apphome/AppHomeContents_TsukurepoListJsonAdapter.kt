/*
 * Maps a JSON object with "body", "content_id" and "layout_type" onto
 * AppHomeContents.TsukurepoList and back, turning the snake_case keys into the contentId and
 * layoutType properties. All three keys are required. A JSON null fails while the object is being
 * read, and an absent key fails after the object is closed. The nested "body" object is read and
 * written by the adapter Moshi resolves for TsukurepoList.Body, so this class handles only the
 * outer object.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_TsukurepoListJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.TsukurepoList>() {

    private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id",
            "layout_type")

    private val bodyAdapter: JsonAdapter<AppHomeContents.TsukurepoList.Body> =
            moshi.adapter(AppHomeContents.TsukurepoList.Body::class.java, emptySet<Annotation>(),
                    "body")

    /**
     * One String adapter serves both content_id and layout_type, since both are required strings
     * and differ only in the names passed to the error helpers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "contentId")

    override fun fromJson(reader: JsonReader): AppHomeContents.TsukurepoList {
        reader.beginObject()
        var body: AppHomeContents.TsukurepoList.Body? = null
        var contentId: String? = null
        var layoutType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> body = this.bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                1 -> contentId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentId", "content_id", reader)
                2 -> layoutType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "layoutType", "layout_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order. If both content_id and layout_type are
        // absent, the exception names content_id.
        return AppHomeContents.TsukurepoList(
                body = body ?: throw Util.missingProperty("body", "body", reader),
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
                layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.TsukurepoList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        this.bodyAdapter.toJson(writer, value.body)
        // Keys are written under their JSON names, not the property names, so output read back by
        // fromJson matches the options list.
        writer.name("content_id")
        this.stringAdapter.toJson(writer, value.contentId)
        writer.name("layout_type")
        this.stringAdapter.toJson(writer, value.layoutType)
        writer.endObject()
    }

    /**
     * 51 is the exact length of the built string: 21 characters for "GeneratedJsonAdapter(", 29
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("AppHomeContents.TsukurepoList").append(')')
    }
}
