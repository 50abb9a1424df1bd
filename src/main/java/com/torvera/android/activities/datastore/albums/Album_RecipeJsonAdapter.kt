/*
 * Converts between JSON objects and Album.Recipe values with Moshi. Reading walks the object's
 * keys once and matches each against a fixed option list. Each matched value goes into a local,
 * unknown keys are skipped, and the Recipe is built only after the object closes, so keys may
 * arrive in any order. id, name, user and visibility must be present and non-null, while media and
 * tofu_image_params may be absent or null. Writing emits all six keys in a fixed order.
 */
package com.torvera.android.activities.datastore.albums

import com.squareup.moshi.internal.Util
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Album_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Album.Recipe>() {

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("Album.Recipe")
            append(')')
        }
    }

    /**
     * The position of each key here is the index selectName returns, and it must match the branch
     * numbers in fromJson; for example "user" yields 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "user", "media",
        "tofu_image_params", "visibility")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    /**
     * This one String adapter serves both name and visibility.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val userAdapter: JsonAdapter<Album.Recipe.User> =
        moshi.adapter(Album.Recipe.User::class.java, emptySet(), "user")

    /**
     * Declared nullable because media and tofu_image_params are optional, and their results are
     * stored without a null check.
     */
    private val nullableMediaAdapter: JsonAdapter<Album.Recipe.Media?> =
        moshi.adapter(Album.Recipe.Media::class.java, emptySet(), "media")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): Album.Recipe {
        // Every local starts null, so after the loop a null means the key never appeared, and the
        // constructor call below turns that into a missing-property error.
        var id: Long? = null
        var name: String? = null
        var user: Album.Recipe.User? = null
        var media: Album.Recipe.Media? = null
        var tofuImageParams: TofuImageParams? = null
        var visibility: String? = null
        reader.beginObject()
        // If a key repeats, the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // skipName followed by skipValue drops both the unknown key and its whole
                    // value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit JSON null for a required field fails here with
                        // unexpectedNull, which is a different error from an absent key.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    user = userAdapter.fromJson(reader)
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                }
                3 -> {
                    // There is no null check, so an explicit null and an absent key both leave
                    // media null.
                    media = nullableMediaAdapter.fromJson(reader)
                }
                4 -> {
                    tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                }
                5 -> {
                    visibility = stringAdapter.fromJson(reader)
                    if (visibility == null) {
                        throw Util.unexpectedNull("visibility", "visibility", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Any required field still null fails with missingProperty; for example, an object that
        // has id, name and user but no visibility fails on visibility.
        return Album.Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            media = media,
            tofuImageParams = tofuImageParams,
            visibility = visibility ?: throw Util.missingProperty("visibility",
                "visibility", reader)
        )
    }

    override fun toJson(writer: JsonWriter, recipe: Album.Recipe?) {
        if (recipe == null) {
            // A null recipe is refused; callers that need to write null must wrap the adapter with
            // nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, recipe.id)
        writer.name("name")
        stringAdapter.toJson(writer, recipe.name)
        writer.name("user")
        userAdapter.toJson(writer, recipe.user)
        writer.name("media")
        // Null media or tofuImageParams is still handed to the writer, which decides through its
        // serializeNulls setting whether the key and null appear in the output.
        nullableMediaAdapter.toJson(writer, recipe.media)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, recipe.tofuImageParams)
        writer.name("visibility")
        stringAdapter.toJson(writer, recipe.visibility)
        writer.endObject()
    }
}
