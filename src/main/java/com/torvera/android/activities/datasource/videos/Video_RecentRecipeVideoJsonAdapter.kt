/*
 * Converts a Video.RecentRecipeVideo to and from a JSON object with the keys id, recipe_id, title
 * and media, each of them required and non-null. Reading walks the object key by key and matches
 * each key against a fixed option list. It fills local holders that are checked only after the
 * object closes. Writing emits the four keys in one fixed order. The nested media object is handed
 * to the adapter Moshi supplies for Video.RecentRecipeVideo.Media.
 */
package com.torvera.android.activities.datasource.videos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Video_RecentRecipeVideoJsonAdapter(moshi: Moshi): JsonAdapter<Video.RecentRecipeVideo>() {
    /**
     * selectName returns the position of a name in this list, so the when branches in fromJson
     * must follow the same order.
     */
    private val options =
        JsonReader.Options.of(
            "id",
            "recipe_id",
            "title",
            "media"
        )
    /**
     * One Long adapter reads and writes both id and recipe_id.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val mediaAdapter =
        moshi.adapter<Video.RecentRecipeVideo.Media>(Video.RecentRecipeVideo.Media::class.java,
        emptySet(), "media")

    override fun toString(): String = "GeneratedJsonAdapter(${"Video.RecentRecipeVideo"})"

    override fun fromJson(reader: JsonReader): Video.RecentRecipeVideo {
        var id: Long? = null
        var recipeId: Long? = null
        var title: String? = null
        var media: Video.RecentRecipeVideo.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, while an explicit JSON null fails
                // at once and names both the property and the key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> recipeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId", "recipe_id", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":5,"recipe_id":7,"extra":1} sets id and recipeId and skips extra. It then
        // fails here because title was never seen.
        return Video.RecentRecipeVideo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Video.RecentRecipeVideo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("recipe_id")
        longAdapter.toJson(writer, value_.recipeId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("media")
        mediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }
}
