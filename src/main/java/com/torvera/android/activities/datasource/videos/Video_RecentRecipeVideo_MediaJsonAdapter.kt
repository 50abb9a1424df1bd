/*
 * Reads and writes Video.RecentRecipeVideo.Media as a JSON object whose one required key,
 * thumbnail, must hold a non-null string; other keys are skipped on read, and writing emits only
 * thumbnail.
 */
package com.torvera.android.activities.datasource.videos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Video_RecentRecipeVideo_MediaJsonAdapter(moshi: Moshi): JsonAdapter<Video.RecentRecipeVideo.Media>() {
    private val options =
        JsonReader.Options.of("thumbnail")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "thumbnail")

    override fun toString(): String = "GeneratedJsonAdapter(${"Video.RecentRecipeVideo.Media"})"

    override fun fromJson(reader: JsonReader): Video.RecentRecipeVideo.Media {
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If thumbnail appears more than once the last value wins, and a null value throws
                // before the object is finished.
                0 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without thumbnail, such as {}, reaches this point with the holder still null
        // and fails with a missing-property error.
        return Video.RecentRecipeVideo.Media(
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    /**
     * Null handling is left to the caller, so only a non-null Media gets written.
     */
    override fun toJson(writer: JsonWriter, value_: Video.RecentRecipeVideo.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }
}
