/*
 * Reads and writes AppHomeContents.ThemeList with Moshi as a flat JSON object holding two required
 * strings, content_id and layout_type. One shared String adapter handles both. fromJson accepts
 * the keys in any order, skips unknown ones, and fails if either string is null or missing.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_ThemeListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.ThemeList>() {

    /**
     * Index 0 is content_id and index 1 is layout_type, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "layout_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "contentId")

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.ThemeList)"

    override fun fromJson(reader: JsonReader): AppHomeContents.ThemeList? {
        var contentId: String? = null
        var layoutType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, in {"layout_type":"a","extra":[1]} layout_type gives index 1 and extra
            // gives -1, so extra is skipped whole. contentId then stays null, and building the
            // ThemeList throws missingProperty.
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                }
                1 -> {
                    layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
                }
            }
        }
        reader.endObject()
        return AppHomeContents.ThemeList(
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            layoutType = layoutType
                    ?: throw Util.missingProperty("layoutType", "layout_type", reader)
        )
    }

    /**
     * Writes content_id, then layout_type, whatever the input order was; a null value throws
     * instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: AppHomeContents.ThemeList?) {
        (value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")).also { ThemeList ->
            writer.beginObject()
            writer.name("content_id")
            stringAdapter.toJson(writer, ThemeList.contentId)
            writer.name("layout_type")
            stringAdapter.toJson(writer, ThemeList.layoutType)
            writer.endObject()
        }
    }
}
