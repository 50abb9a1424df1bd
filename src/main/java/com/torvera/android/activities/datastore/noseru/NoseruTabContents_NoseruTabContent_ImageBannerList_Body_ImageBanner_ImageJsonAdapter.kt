/*
 * Converts an Image, a url with integer width and height, to and from a JSON object with the keys
 * url, width and height. All three keys are required and none may be null. fromJson fills local
 * variables in whatever order the keys arrive and builds the object only after the closing brace.
 * toJson always emits url, width and height in that order.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoseruTabContents_NoseruTabContent_ImageBannerList_Body_ImageBanner_ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "url")

    /**
     * Shared by width and height, both of which must be whole JSON numbers, so 100.5 fails while
     * 100 is accepted. Zero or negative sizes are not checked here.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "width")

    override fun toString(): String =
            "GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Image)"

    override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Image {
        reader.beginObject()
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The url text is taken as it is, with no format check. A JSON null throws
                    // here rather than at the missing-key check below.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                }
                1 -> {
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                            "width", reader)
                }
                2 -> {
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                            "height", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name must be consumed by skipName before skipValue can discard
                    // its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"url":"u","width":320,"height":180} builds Image(url="u", width=320,
        // height=180). Omitting height throws from missingProperty once the object has been fully
        // read.
        return NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Image(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Image?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }
}
