package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.n_2
import com.squareup.moshi.t_2

import sj.y_2

/**
 * Image holds one required url. The string is taken as it is, with no format check.
 */
class NoseruTabContents_NoseruTabContent_SectionHeaderWithIcon_Body_ImageJsonAdapter(moshi: Moshi) : JsonAdapter<NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body.Image>() {

    private val options: n_2.b_2 = n_2.b_2.a("url")

    private val stringAdapter: JsonAdapter<String> = moshi.c(String::class.java, y_2.a, "url")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body.Image)")
    }

    override fun fromJson(reader: n_2): NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body.Image {
        reader.b()
        var url: String? = null
        while (reader.hasNext()) {
            // Only "url" maps to case 0. Every other key is skipped, and a repeated "url" keeps
            // the last value.
            when (reader.O(options)) {
                -1 -> {
                    reader.S()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader) ?: throw ci.a_2.n("url", "url", reader)
                }
            }
        }
        reader.j()
        // An object without "url", such as {}, throws here.
        if (url == null) {
            throw ci.a_2.h("url", "url", reader)
        }
        return NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body.Image(url = url)
    }

    override fun toJson(writer: t_2, value: NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body.Image?) {
        // A null Image is rejected; use nullSafe() to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.D("url")
        stringAdapter.toJson(writer, value.url)
        writer.t()
    }
}
