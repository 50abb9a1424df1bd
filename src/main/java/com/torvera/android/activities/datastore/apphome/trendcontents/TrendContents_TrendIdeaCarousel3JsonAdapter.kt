/*
 * Converts a TrendContents.TrendIdeaCarousel3 to and from a JSON object keyed body, content_id and
 * layout_type. fromJson fills nullable locals as the keys arrive, skips unrecognised names, and
 * constructs the carousel after endObject once all three are present. toJson writes those keys
 * back in a fixed order through the same Body and String adapters, so written output parses back
 * to an equal value.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Written by hand in the form of the generated sibling adapters: "body", "content_id" and
 * "layout_type" are all required.
 */
internal class TrendContents_TrendIdeaCarousel3JsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrendContents.TrendIdeaCarousel3>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, and -1 for any other name, which is
     * what the when below switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id", "layout_type")

    private val bodyAdapter: JsonAdapter<TrendContents.TrendIdeaCarousel3.Body> =
            moshi.adapter(TrendContents.TrendIdeaCarousel3.Body::class.java, emptySet(), "body")

    /**
     * One String adapter covers both content_id and layout_type, and the "contentId" argument is a
     * label only.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "contentId")

    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.TrendIdeaCarousel3)"

    override fun fromJson(reader: JsonReader): TrendContents.TrendIdeaCarousel3 {
        var body: TrendContents.TrendIdeaCarousel3.Body? = null
        var contentId: String? = null
        var layoutType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested body is parsed by the Body adapter from moshi. Its errors propagate,
                // and a null result throws unexpectedNull.
                0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                2 -> layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must come before the checks below, so a missing key is reported only after the
        // full object has been read.
        reader.endObject()
        return TrendContents.TrendIdeaCarousel3(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrendContents.TrendIdeaCarousel3?) {
        if (value_ == null) {
            // Writing a null carousel throws. The nullSafe wrapper is needed to emit JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("layout_type")
        stringAdapter.toJson(writer, value_.layoutType)
        writer.endObject()
    }
}
