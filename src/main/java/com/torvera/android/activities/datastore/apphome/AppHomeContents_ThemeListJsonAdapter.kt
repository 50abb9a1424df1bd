/*
 * Reads and writes AppHomeContents.ThemeList, which carries only the content_id and layout_type
 * strings, both required. One String adapter serves both keys, and unknown keys are skipped. The
 * object is built after the closing brace, once both values are present.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_ThemeListJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.ThemeList>() {
    /**
     * Index 0 maps to content_id and index 1 to layout_type in the selectName branches below.
     */
    private val options = JsonReader.Options.of("content_id", "layout_type")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "contentId")

    override fun fromJson(reader: JsonReader): AppHomeContents.ThemeList {
        var contentId: String? = null
        var layoutType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Key order does not matter: for {"layout_type":"list","content_id":"c1"}, index 1
            // fills layoutType first, then index 0 fills contentId, giving ThemeList("c1","list").
            when (reader.selectName(options)) {
                0 -> contentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentId", "content_id", reader)

                1 -> layoutType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key throws here with both the Kotlin name and the JSON key; a key present with
        // a null value already threw inside the loop.
        if (contentId == null) throw Util.missingProperty("contentId", "content_id", reader)
        if (layoutType == null) throw Util.missingProperty("layoutType", "layout_type", reader)

        return AppHomeContents.ThemeList(contentId, layoutType)
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.ThemeList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("layout_type")
        stringAdapter.toJson(writer, value.layoutType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppHomeContents.ThemeList)"
    }
}
