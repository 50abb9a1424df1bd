/*
 * Converts the media object, which has one required string key thumbnail, to and from
 * FollowItem.FeedItemUser.Media through a Moshi string adapter. Unknown keys are skipped. A null
 * or absent thumbnail throws, so a media object without one fails the whole enclosing parse
 * instead of becoming null.
 */
package com.torvera.android.activities.datasource.usersfollowings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "REDUNDANT_PROJECTION")
class FollowItem_FeedItemUser_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<FollowItem.FeedItemUser.Media>() {
    /**
     * Index 0 is thumbnail; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "thumbnail")

    override fun toString(): String = "GeneratedJsonAdapter(FollowItem.FeedItemUser.Media)"

    override fun fromJson(reader: JsonReader): FollowItem.FeedItemUser.Media? {
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null thumbnail throws here rather than being stored.
                0 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "thumbnail", "thumbnail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"thumbnail":"t"} yields Media("t"), while {} throws missingProperty for
        // thumbnail.
        return FollowItem.FeedItemUser.Media(thumbnail ?: throw Util.missingProperty("thumbnail",
                "thumbnail", reader))
    }

    override fun toJson(writer: JsonWriter, value: FollowItem.FeedItemUser.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }
}
