/*
 * Converts the Body of a SectionHeaderWithIcon between Kotlin and a JSON object that holds a
 * required string text and a required nested image object. fromJson streams the keys, gives the
 * image value to the Image adapter obtained from Moshi, and fails unless both keys held non-null
 * values. For example, {"text":"Hi","image":{"url":"u"},"x":1} gives Body(text="Hi",
 * image=Image(url="u")), and x is dropped. toJson writes text, then image.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter


class NoseruTabContents_NoseruTabContent_SectionHeaderWithIcon_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body>() {

    /**
     * Index 0 is text and index 1 is image, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val imageAdapter: JsonAdapter<NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body.Image> = moshi.adapter(NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body.Image::class.java, emptySet(), "image")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body)")
    }

    override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body {
        reader.beginObject()
        var text: String? = null
        var image: NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body.Image? = null
        // Reading stops at the object's closing brace, so keys may arrive in any order.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }
                1 -> {
                    // The image value is parsed by the nested adapter. Any missing url inside it
                    // fails there, before this object is finished.
                    image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                }
            }
        }
        reader.endObject()
        // Absence is judged only after the whole object is consumed. A key that held null has
        // already thrown above.
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }
        return NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body(text = text, image = image)
    }

    override fun toJson(writer: JsonWriter, value: NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body?) {
        // A null Body is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
