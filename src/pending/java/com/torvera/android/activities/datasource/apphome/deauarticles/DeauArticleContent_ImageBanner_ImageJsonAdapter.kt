/*
 * Converts DeauArticleContent.ImageBanner.Image to and from a JSON object with the keys url,
 * raw_width and raw_height. The url is optional and may be null, while both dimensions are
 * required integers and share one Int adapter from the given Moshi.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeauArticleContent_ImageBanner_ImageJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticleContent.ImageBanner.Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "raw_width", "raw_height")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "rawWidth")

    override fun fromJson(reader: JsonReader): DeauArticleContent.ImageBanner.Image {
        reader.beginObject()
        var url: String? = null
        var rawWidth: Int? = null
        var rawHeight: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // url has no null check, so {"raw_width":640,"raw_height":360} gives an Image with
                // url null, width 640 and height 360.
                0 -> url = nullableStringAdapter.fromJson(reader)
                // Both dimensions go through the same Int adapter, and a JSON null in either one
                // is rejected instead of being stored.
                1 -> rawWidth = intAdapter.fromJson(reader) ?: throw unexpectedNull("rawWidth", "raw_width", reader)
                2 -> rawHeight = intAdapter.fromJson(reader) ?: throw unexpectedNull("rawHeight", "raw_height", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing dimensions fail only after endObject. So an object with url and raw_width but no
        // raw_height is read all the way through and then throws for rawHeight.
        return DeauArticleContent.ImageBanner.Image(
            url,
            rawWidth ?: throw missingProperty("rawWidth", "raw_width", reader),
            rawHeight ?: throw missingProperty("rawHeight", "raw_height", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DeauArticleContent.ImageBanner.Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null url is still passed to the writer as a JSON null under the url key, and the
        // writer's serializeNulls setting decides whether that key is kept.
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("raw_width")
        intAdapter.toJson(writer, value.rawWidth)
        writer.name("raw_height")
        intAdapter.toJson(writer, value.rawHeight)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.ImageBanner.Image)"
}
