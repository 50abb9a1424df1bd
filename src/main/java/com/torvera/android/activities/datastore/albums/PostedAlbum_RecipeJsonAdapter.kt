/*
 * Converts a PostedAlbum.Recipe to and from a JSON object holding an id, a name, a nested user
 * object and an optional nested media object. Nested objects are handed to the adapters that Moshi
 * supplies for PostedAlbum.Recipe.User and PostedAlbum.Recipe.Media. fromJson collects the four
 * values by options index and checks them after the object closes. id, name and user are required,
 * while media may be absent or null.
 */
package com.torvera.android.activities.datastore.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostedAlbum_RecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostedAlbum.Recipe>() {
    /**
     * The indices 0 to 3 here drive the when branches in fromJson, so a reorder must be mirrored
     * there.
     */
    private val options: JsonReader.Options =  JsonReader.Options
        .of("id", "name", "user", "media")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val userAdapter:
            JsonAdapter<PostedAlbum.Recipe.User> =
        moshi.adapter(PostedAlbum.Recipe.User::class.java, emptySet(),
            "user")

    /**
     * This delegate is typed nullable because media is optional. fromJson stores whatever it
     * returns without a null check.
     */
    private val nullableMediaAdapter:
            JsonAdapter<PostedAlbum.Recipe.Media?> =
        moshi.adapter(PostedAlbum.Recipe.Media::class.java, emptySet(), "media")

    override fun toString(): String = "GeneratedJsonAdapter(PostedAlbum.Recipe)"

    /**
     * id, name and user each fail through unexpectedNull on an explicit null and through
     * missingProperty when absent. Media has neither check, so {"id":1,"name":"a","user":{…}}
     * yields a recipe with media null.
     */
    override fun fromJson(reader: JsonReader): PostedAlbum.Recipe {
        var id: Long? = null
        var name: String? = null
        var user: PostedAlbum.Recipe.User? = null
        var media: PostedAlbum.Recipe.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> user = userAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)
                3 -> media = nullableMediaAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostedAlbum.Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            media = media
        )
    }

    /**
     * The recipe must not be null, but a null media is passed straight to nullableMediaAdapter.
     * All four keys are written in a fixed order.
     */
    override fun toJson(writer: JsonWriter, recipe: PostedAlbum.Recipe?) {
        if (recipe == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, recipe.id)
        writer.name("name")
        stringAdapter.toJson(writer, recipe.name)
        writer.name("user")
        userAdapter.toJson(writer, recipe.user)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, recipe.media)
        writer.endObject()
    }
}
