package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.n_2
import com.squareup.moshi.t_2

import sj.y_2

/**
 * Body of a section header: a required text and a required nested image.
 */
class NoseruTabContents_NoseruTabContent_SectionHeaderWithIcon_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body>() {

    /**
     * Case 0 is "text" and case 1 is "image". Keep this list and the when cases in the same order.
     */
    private val options: n_2.b_2 = n_2.b_2.a("text", "image")

    private val stringAdapter: JsonAdapter<String> = moshi.c(String::class.java, y_2.a, "text")

    private val imageAdapter: JsonAdapter<NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body.Image> = moshi.c(NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body.Image::class.java, y_2.a, "image")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body)")
    }

    override fun fromJson(reader: n_2): NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body {
        reader.b()
        var text: String? = null
        var image: NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body.Image? = null
        while (reader.hasNext()) {
            // Keys other than these two are skipped. A repeated key keeps its last value.
            when (reader.O(options)) {
                -1 -> {
                    reader.S()
                    reader.skipValue()
                }
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw ci.a_2.n("text", "text", reader)
                }
                1 -> {
                    // A JSON null for image is rejected here with both field names.
                    image = imageAdapter.fromJson(reader) ?: throw ci.a_2.n("image", "image", reader)
                }
            }
        }
        reader.j()
        // text is checked before image, so an empty object reports text first.
        if (text == null) {
            throw ci.a_2.h("text", "text", reader)
        }
        if (image == null) {
            throw ci.a_2.h("image", "image", reader)
        }
        return NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body(text = text, image = image)
    }

    override fun toJson(writer: t_2, value: NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body?) {
        // A null Body cannot be written; the adapter must be wrapped in nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.D("text")
        stringAdapter.toJson(writer, value.text)
        writer.D("image")
        imageAdapter.toJson(writer, value.image)
        writer.t()
    }
}
