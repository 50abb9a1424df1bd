/*
 * Converts a recent recipe video between a JSON object and Video.RecentRecipeVideo using Moshi,
 * and its reading and writing both use the JSON keys id, recipe_id, title and media. fromJson
 * collects each field into a nullable local while walking the object, then builds the value once
 * the object is closed. Each of the four fields is required and non-null. The nested media object
 * is handed to the Media adapter obtained from the Moshi instance.
 */
package com.torvera.android.activities.datastore.videos

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Video_RecentRecipeVideoJsonAdapter(moshi: Moshi): JsonAdapter<Video.RecentRecipeVideo>() {

    override fun toString(): String = "GeneratedJsonAdapter(${"Video.RecentRecipeVideo"})"

    /**
     * Order matters: selectName returns the index of the matched key here, so 0 is id, 1 is
     * recipe_id, 2 is title and 3 is media, as the when branches below expect.
     */
    private val options = JsonReader.Options.of("id", "recipe_id", "title", "media")

    /**
     * One Long adapter serves both id and recipe_id.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val mediaAdapter = moshi.adapter<Video.RecentRecipeVideo.Media>(Video.RecentRecipeVideo.Media::class.java, emptySet(), "media")

    override fun fromJson(reader: JsonReader): Video.RecentRecipeVideo {
        return reader.run {
            beginObject()
            var tmpId: Long? = null
            var tmpRecipeId: Long? = null
            var tmpTitle: String? = null
            var tmpMedia: Video.RecentRecipeVideo.Media? = null

            while (hasNext()){
                // selectName returns -1 for a key not in options without consuming it, so that
                // branch skips both name and value; a repeated key simply overwrites the earlier
                // value.
                when(selectName(options)){
                    0 -> {
                        tmpId = longAdapter.fromJson(reader)
                        // An explicit JSON null for a required field fails here, distinct from the
                        // key being absent, which is reported after the loop.
                        if(tmpId == null) throw Util.unexpectedNull("id", "id", reader)
                    }
                    1 -> {
                        tmpRecipeId = longAdapter.fromJson(this)
                        if(tmpRecipeId== null) throw Util.unexpectedNull("recipeId", "recipe_id", reader)
                    }
                    2 -> {
                        tmpTitle = stringAdapter.fromJson(this)
                        if(tmpTitle == null) throw Util.unexpectedNull("title", "title", reader)
                    }
                    3 -> {
                        tmpMedia = mediaAdapter.fromJson(reader)
                        if(tmpMedia == null) throw Util.unexpectedNull("media", "media", reader)
                    }
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }

            endObject()
            // Absence is only detected after endObject, so with {"id":1,"recipe_id":2,"title":"t"}
            // the whole object is consumed before the missing media throws.
            val result = Video.RecentRecipeVideo(
                tmpId ?: throw Util.missingProperty("id", "id", reader),
                tmpRecipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
                tmpTitle ?: throw Util.missingProperty("title", "title", reader),
                tmpMedia ?: throw Util.missingProperty("media", "media", reader))

            result
        }
    }

    override fun toJson(writer: JsonWriter, value: Video.RecentRecipeVideo?) {
        // This adapter cannot write null itself; callers needing nullable output must wrap it.
        if(value == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name("id")
            longAdapter.toJson(writer, value.id)
            name("recipe_id")
            longAdapter.toJson(writer, value.recipeId)
            name("title")
            stringAdapter.toJson(writer, value.title)
            name("media")
            mediaAdapter.toJson(writer, value.media)
            endObject()
        }
    }
}
