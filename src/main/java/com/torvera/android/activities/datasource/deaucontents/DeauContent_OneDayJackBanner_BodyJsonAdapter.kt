/*
 * Reads and writes the body of a OneDayJackBanner, which holds only an image, handled by the
 * DeauContent.Image adapter, and a link string. fromJson matches the two names against options,
 * skips everything else, and constructs the Body after endObject, failing on a missing or null
 * field. toJson writes image before link.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeauContent_OneDayJackBanner_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<DeauContent.OneDayJackBanner.Body>() {

    /**
     * Only two names are matched, so selectName returns 0 for image, 1 for link and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "link")

    private val imageAdapter: JsonAdapter<DeauContent.Image> = moshi.adapter(DeauContent.Image::class.java, emptySet(), "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "link")

    override fun fromJson(reader: JsonReader): DeauContent.OneDayJackBanner.Body {
        var image: DeauContent.Image? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, with {"banner_id":"x","image":{…},"link":"l"} the indexes are -1, 0 and
            // 1, so banner_id is skipped and not kept.
            when (reader.selectName(options)) {
                0 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                -1 -> {
                    // skipName is required before skipValue, since selectName does not consume a
                    // name it fails to match.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent image or link key throws missingProperty here.
        return DeauContent.OneDayJackBanner.Body(
                image = image ?: throw Util.missingProperty("image", "image", reader),
                link = link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    /**
     * Null input throws immediately, so callers with nullable bodies need nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: DeauContent.OneDayJackBanner.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeauContent.OneDayJackBanner.Body)"
    }
}
