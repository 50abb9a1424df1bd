/*
 * Converts an album's recipe entry between JSON and Album.Recipe, with id, name and a nested user
 * required and media and tofu_image_params optional. Each property type has its own adapter, taken
 * from Moshi at construction. Nested user, media and image-params values are delegated to whatever
 * adapters Moshi returns for those types. Fields are gathered in a loop and checked for presence
 * only once the closing brace has been read.
 */
package com.torvera.android.activities.datasource.albums

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Album_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Album.Recipe>() {
    /**
     * Option positions 0 to 4 match the when branches in fromJson, so "tofu_image_params" is index
     * 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "user", "media",
            "tofu_image_params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val userAdapter: JsonAdapter<Album.Recipe.User> = moshi.adapter(Album.Recipe.User::class.java,
            emptySet(), "user")

    private val nullableMediaAdapter: JsonAdapter<Album.Recipe.Media?> =
            moshi.adapter(Album.Recipe.Media::class.java, emptySet(), "media")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
            moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun toString(): String = "GeneratedJsonAdapter(Album.Recipe)"

    override fun fromJson(reader: JsonReader): Album.Recipe {
        var id: Long? = null
        var name: String? = null
        var user: Album.Recipe.User? = null
        var media: Album.Recipe.Media? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields fail on an explicit null here, naming both the property and the
                // JSON key; for example "name": null throws for name/name.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                // Optional fields accept null directly, so "media": null and a missing media key
                // both give a Recipe whose media is null.
                3 -> media = nullableMediaAdapter.fromJson(reader)
                4 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The presence of id, name and user is checked only here, after endObject. A body like
        // {"id":1,"name":"x"} therefore parses every key and then throws for the missing user.
        return Album.Recipe(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                user = user ?: throw Util.missingProperty("user", "user", reader),
                media = media,
                tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value: Album.Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        // Null media or image params are passed to the writer as nulls rather than skipped here,
        // and the writer decides whether the keys appear.
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }
}
