/*
 * Reads and writes the Image held by a SectionHeaderWithIcon body as a JSON object whose only
 * required key is url. Any other keys are read past and discarded. A missing url, or a url that is
 * JSON null, fails the read. toJson writes the single url key back.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter


class NoseruTabContents_NoseruTabContent_SectionHeaderWithIcon_Body_ImageJsonAdapter(moshi: Moshi) : JsonAdapter<NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body.Image>() {

    /**
     * Only url is matched, so selectName gives either 0 or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body.Image)")
    }

    override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body.Image {
        reader.beginObject()
        var url: String? = null
        while (reader.hasNext()) {
            // For {"url":"a","alt":"b"}, alt gives -1 and is skipped, and url gives 0 and is kept.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with url still null and fails.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        return NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body.Image(url = url)
    }

    override fun toJson(writer: JsonWriter, value: NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body.Image?) {
        // Null is refused here instead of producing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
