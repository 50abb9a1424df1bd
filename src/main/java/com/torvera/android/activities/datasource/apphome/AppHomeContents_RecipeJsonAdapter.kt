/*
 * Maps AppHomeContents.Recipe to and from a six-key JSON object through Moshi, passing each field
 * to an adapter resolved from the Moshi instance at construction. fromJson gathers the fields into
 * local nullable variables in whatever order the keys arrive, then checks the required ones before
 * it builds the Recipe. id, name and user are required, while caption, media and tokka_tags may be
 * missing or null. toJson writes all six keys in a fixed order, with nested media and user objects
 * going through the adapters Moshi resolves for those types.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class AppHomeContents_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.Recipe>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * must keep this order; the JSON key tokka_tags feeds the tokkaTags property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "caption", "media", "user", "tokka_tags")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "caption")

    /**
     * Declared nullable, so a null or missing media leaves the recipe without one instead of
     * failing.
     */
    private val nullableMediaAdapter: JsonAdapter<AppHomeContents.Media?> = moshi.adapter(AppHomeContents.Media::class.java, emptySet(), "media")

    private val userAdapter: JsonAdapter<AppHomeContents.User> = moshi.adapter(AppHomeContents.User::class.java, emptySet(), "user")

    // Adapter for List<String>
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tokkaTags")

    override fun fromJson(reader: JsonReader): AppHomeContents.Recipe {
        // The locals start as null so the code after the loop can tell which required keys never
        // appeared.
        var id: Long? = null
        var name: String? = null
        var caption: String? = null
        var media: AppHomeContents.Media? = null
        var user: AppHomeContents.User? = null
        var tokkaTags: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit null for a required key fails here at once, naming both the
                    // property and the JSON key; a missing key is caught only after the loop, by
                    // missingProperty.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> caption = nullableStringAdapter.fromJson(reader)
                3 -> media = nullableMediaAdapter.fromJson(reader)
                4 -> {
                    user = userAdapter.fromJson(reader)
                    if (user == null) throw Util.unexpectedNull("user", "user", reader)
                }
                5 -> tokkaTags = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":5,"name":"Soup","user":{...}} yields a Recipe whose caption, media and
        // tokkaTags are null, while the same object without user throws missingProperty for user.
        return AppHomeContents.Recipe(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                caption = caption,
                media = media,
                user = user ?: throw Util.missingProperty("user", "user", reader),
                tokkaTags = tokkaTags
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            longAdapter.toJson(writer, value.id)
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("caption")
            nullableStringAdapter.toJson(writer, value.caption)
            writer.name("media")
            nullableMediaAdapter.toJson(writer, value.media)
            writer.name("user")
            userAdapter.toJson(writer, value.user)
            // The key is written as tokka_tags, the same name fromJson reads, so this adapter can
            // parse its own output back.
            writer.name("tokka_tags")
            nullableListOfStringAdapter.toJson(writer, value.tokkaTags)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(").append("AppHomeContents.Recipe").append(')') }
    }
}
