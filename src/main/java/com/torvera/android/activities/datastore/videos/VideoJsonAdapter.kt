/*
 * Converts a Video to and from a JSON object, passing each field to an adapter taken from the
 * Moshi instance at construction. fromJson walks the object's keys once, matches each name against
 * a fixed options table by index, keeps the decoded value in a local variable and skips unknown
 * keys. Once the object closes it checks that all four fields were seen before building the Video.
 * toJson writes the same four keys, always in the same order.
 */
package com.torvera.android.activities.datastore.videos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoJsonAdapter(moshi: Moshi) : JsonAdapter<Video>() {

    /**
     * The position of each name here drives the branches in fromJson: 0 is id, 1 is tonyu, 2 is
     * media and 3 is recent_recipe_videos. Reordering these strings without changing the branches
     * would send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tonyu", "media", "recent_recipe_videos")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val tonyuAdapter: JsonAdapter<Video.Tonyu> =
        moshi.adapter(Video.Tonyu::class.java, emptySet(), "tonyu")

    private val mediaAdapter: JsonAdapter<Video.Media> =
        moshi.adapter(Video.Media::class.java, emptySet(), "media")

    /**
     * newParameterizedType keeps the element type, so Moshi can choose the adapter for each
     * RecentRecipeVideo. A raw List class would lose it.
     */
    private val listOfRecentRecipeVideoAdapter: JsonAdapter<List<Video.RecentRecipeVideo>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Video.RecentRecipeVideo::class.java
            ), emptySet(), "recentRecipeVideos"
        )

    override fun toString(): String =
        buildString(27) { append("GeneratedJsonAdapter(Video)") }

    override fun fromJson(reader: JsonReader): Video {
        reader.beginObject()
        var id: Long? = null
        var tonyu: Video.Tonyu? = null
        var media: Video.Media? = null
        var list: List<Video.RecentRecipeVideo>? = null
        while (reader.hasNext()) {
            // selectName gives the index of the matching option, or -1 for a key not in the table.
            val index: Int = reader.selectName(options)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // A key that is present with a JSON null value fails at once with
                            // unexpectedNull, while an absent key is caught only after the loop.
                            // If a key repeats, the later value overwrites the earlier one.
                            if (index == 3 && (listOfRecentRecipeVideoAdapter.fromJson(reader).also { list = it } == null)) {
                                throw Util.unexpectedNull(
                                    "recentRecipeVideos",
                                    "recent_recipe_videos",
                                    reader
                                )
                            }
                        } else if (mediaAdapter.fromJson(reader).also { media = it } == null) {
                            throw Util.unexpectedNull("media", "media", reader)
                        }
                    } else if (tonyuAdapter.fromJson(reader).also { tonyu = it } == null) {
                        throw Util.unexpectedNull("tonyu", "tonyu", reader)
                    }
                } else if (longAdapter.fromJson(reader).also { id = it } == null) {
                    throw Util.unexpectedNull("id", "id", reader)
                }
            } else {
                // The name and the value of an unknown key must both be skipped to keep the reader
                // aligned. For example, in {"id":1,"extra":{"a":2},...} the whole "extra" object
                // is passed over.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // These checks run after endObject and in a fixed order, so only the first absent field is
        // reported. For example, an object lacking both media and the list fails on media.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        val longValue = id!!
        if (tonyu == null) {
            throw Util.missingProperty("tonyu", "tonyu", reader)
        }
        if (media == null) {
            throw Util.missingProperty("media", "media", reader)
        }
        if (list == null) {
            throw Util.missingProperty("recentRecipeVideos", "recent_recipe_videos", reader)
        }
        return Video(longValue, tonyu!!, media!!, list!!)
    }

    override fun toJson(writer: JsonWriter, video: Video?) {
        // A null Video throws instead of writing JSON null. Callers that need nulls wrap the
        // adapter with nullSafe().
        if (video == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, video.id)
        writer.name("tonyu")
        tonyuAdapter.toJson(writer, video.tonyu)
        writer.name("media")
        mediaAdapter.toJson(writer, video.media)
        writer.name("recent_recipe_videos")
        listOfRecentRecipeVideoAdapter.toJson(writer, video.recentRecipeVideos)
        writer.endObject()
    }
}
