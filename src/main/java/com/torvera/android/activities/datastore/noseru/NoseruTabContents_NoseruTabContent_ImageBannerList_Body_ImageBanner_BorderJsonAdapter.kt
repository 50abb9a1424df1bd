/*
 * Converts a Border to and from a JSON object that holds one required rgba object. The rgba value
 * is read and written by the adapter Moshi returns for the Rgba type, so this class only checks
 * the object's shape and that the key is present.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoseruTabContents_NoseruTabContent_ImageBannerList_Body_ImageBanner_BorderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rgba")

    private val rgbaAdapter: JsonAdapter<NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border.Rgba> =
        moshi.adapter<NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border.Rgba>(
            NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border.Rgba::class.java,
            emptySet(), "rgba")

    override fun toString(): String =
            "GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border)"

    override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border {
        reader.beginObject()
        var rgba: NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border.Rgba?
                = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for rgba throws here at once, while an absent key is reported
                    // only after endObject; either way the parse ends.
                    rgba = rgbaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rgba", "rgba",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Because selectName left the unknown name unread, skipName must come before
                    // skipValue. Extra keys are dropped without error, so
                    // {"rgba":{...},"style":"solid"} parses with style ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border(
            rgba = rgba ?: throw Util.missingProperty("rgba", "rgba", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border?):
            Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rgba")
        // The nested object is written through rgbaAdapter, so the r, g, b and a keys come from
        // that adapter.
        rgbaAdapter.toJson(writer, value_.rgba)
        writer.endObject()
    }
}
