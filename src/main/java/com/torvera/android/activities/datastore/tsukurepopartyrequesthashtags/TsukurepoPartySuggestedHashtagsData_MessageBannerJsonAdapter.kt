/*
 * Converts a message banner to and from JSON, mapping the keys raw_height and raw_width onto the
 * rawHeight and rawWidth properties and url onto url. fromJson collects the three values into
 * nullable locals, skipping any other key, then requires all of them. toJson always writes all
 * three in the same fixed order.
 */
package com.torvera.android.activities.datastore.tsukurepopartyrequesthashtags

import com.torvera.android.activities.datastore.tsukurepopartyrequesthashtags.TsukurepoPartySuggestedHashtagsData.MessageBanner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TsukurepoPartySuggestedHashtagsData_MessageBannerJsonAdapter(moshi: Moshi) : JsonAdapter<MessageBanner>() {

    /**
     * Kept in the same order as the when branches in fromJson, which select by index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("raw_height", "raw_width", "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rawHeight")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(71) { append("GeneratedJsonAdapter(TsukurepoPartySuggestedHashtagsData.MessageBanner)") }

    override fun fromJson(reader: JsonReader): MessageBanner {
        var rawHeight: Int? = null
        var rawWidth: Int? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Both dimensions share one Int adapter. A JSON null here throws an error naming
                // both the Kotlin property and the JSON key, for example rawHeight and raw_height.
                0 -> rawHeight = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rawHeight", "raw_height", reader)

                1 -> rawWidth = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rawWidth", "raw_width", reader)

                2 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // Missing-key errors also report both names, so a body lacking raw_width fails with an
        // error naming rawWidth and raw_width.
        return MessageBanner(
            rawHeight = rawHeight ?: throw Util.missingProperty("rawHeight", "raw_height", reader),
            rawWidth = rawWidth ?: throw Util.missingProperty("rawWidth", "raw_width", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MessageBanner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("raw_height")
        intAdapter.toJson(writer, value.rawHeight)
        writer.name("raw_width")
        intAdapter.toJson(writer, value.rawWidth)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
