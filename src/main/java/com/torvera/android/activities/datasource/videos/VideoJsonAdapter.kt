/*
 * Reads and writes a Video object field by field through Moshi's streaming reader and writer. On
 * construction it fetches one child adapter per property from the Moshi instance. fromJson matches
 * each key against a fixed option table, hands the value to the matching child adapter, and builds
 * the Video only after the object closes. toJson writes the four keys in a fixed order using the
 * same child adapters.
 */
package com.torvera.android.activities.datasource.videos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoJsonAdapter(moshi: Moshi) : JsonAdapter<Video>() {

    /**
     * Order matters here, because selectName returns the position in this list and the when
     * branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tonyu", "media", "recent_recipe_videos")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val tonyuAdapter: JsonAdapter<Video.Tonyu> = moshi.adapter(Video.Tonyu::class.java, emptySet(), "tonyu")

    private val mediaAdapter: JsonAdapter<Video.Media> = moshi.adapter(Video.Media::class.java, emptySet(), "media")

    private val listOfRecentRecipeVideoAdapter: JsonAdapter<List<Video.RecentRecipeVideo>> = moshi.adapter(Types.newParameterizedType(List::class.java, Video.RecentRecipeVideo::class.java), emptySet(), "recentRecipeVideos")

    override fun fromJson(reader: JsonReader): Video {
        reader.beginObject()
        var id: Long? = null
        // These locals shadow the adapter fields of the same name, which is why the branches below
        // reach the fields through this.
        var tonyuAdapter: Video.Tonyu? = null
        var mediaAdapter: Video.Media? = null
        var recentRecipeVideos: List<Video.RecentRecipeVideo>? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"id":5,"id":7} yields id 7. An
            // explicit null throws unexpectedNull instead of being treated as absent.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> tonyuAdapter = this.tonyuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tonyu", "tonyu", reader)
                2 -> mediaAdapter = this.mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
                3 -> recentRecipeVideos = listOfRecentRecipeVideoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recentRecipeVideos", "recent_recipe_videos", reader)
                -1 -> {
                    // Unknown keys, such as an extra "title", are skipped together with their
                    // whole value, including any nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty object {} fails on id first, because the properties are checked in declaration
        // order.
        return Video(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            tonyu = tonyuAdapter ?: throw Util.missingProperty("tonyu", "tonyu", reader),
            media = mediaAdapter ?: throw Util.missingProperty("media", "media", reader),
            recentRecipeVideos = recentRecipeVideos ?: throw Util.missingProperty("recentRecipeVideos", "recent_recipe_videos", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Video?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("tonyu")
        tonyuAdapter.toJson(writer, value_.tonyu)

        writer.name("media")
        mediaAdapter.toJson(writer, value_.media)

        writer.name("recent_recipe_videos")
        listOfRecentRecipeVideoAdapter.toJson(writer, value_.recentRecipeVideos)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(Video)"
}
