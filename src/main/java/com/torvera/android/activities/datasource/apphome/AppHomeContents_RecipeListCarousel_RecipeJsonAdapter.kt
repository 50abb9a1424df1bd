/*
 * Converts between a JSON object and AppHomeContents.RecipeListCarousel.Recipe with Moshi.
 * fromJson reads the object's keys in any order into local variables through per-type delegate
 * adapters, then builds the Recipe once the object is closed. toJson writes the same six keys back
 * in a fixed order. The delegate adapters are looked up once, from the Moshi instance given to the
 * constructor, and are reused on every call. All six properties are required, so a missing key or
 * a JSON null makes reading throw instead of producing a Recipe.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_RecipeListCarousel_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.RecipeListCarousel.Recipe>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order. Reordering or inserting names means renumbering those
     * branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badge", "id", "link", "media",
            "name", "user")
    private val badgeAdapter: JsonAdapter<AppHomeContents.Badge> = moshi.adapter(AppHomeContents.Badge::class.java, emptySet(), "badge")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * Shared by both link and name, since both are strings; the field name given at lookup names
     * only link.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "link")
    private val mediaAdapter: JsonAdapter<AppHomeContents.Media> = moshi.adapter(AppHomeContents.Media::class.java, emptySet(), "media")
    private val userAdapter: JsonAdapter<AppHomeContents.User> = moshi.adapter(AppHomeContents.User::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): AppHomeContents.RecipeListCarousel.Recipe {
        var badge: AppHomeContents.Badge? = null

        reader.beginObject()
        var id: Long? = null
        var link: String? = null
        var media: AppHomeContents.Media? = null
        var name: String? = null
        var user: AppHomeContents.User? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options without consuming it, which
            // is why that branch must skip the name before skipping the value. A repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> badge = badgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badge", "badge", reader)
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                3 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                5 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run only after endObject, so a missing key is reported once the
        // whole object has been read. For example, an object with every key but user fails on user
        // through missingProperty.
        return AppHomeContents.RecipeListCarousel.Recipe(
                badge = badge ?: throw Util.missingProperty("badge", "badge", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                link = link ?: throw Util.missingProperty("link", "link", reader),
                media = media ?: throw Util.missingProperty("media", "media", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    /**
     * Writes all six keys every time, in the order badge, id, link, media, name, user, regardless
     * of the order they were read in. A null value is refused below rather than written.
     */
    override fun toJson(writer: JsonWriter, value: AppHomeContents.RecipeListCarousel.Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badge")
        badgeAdapter.toJson(writer, value.badge)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("media")
        mediaAdapter.toJson(writer, value.media)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    /**
     * The capacity 63 is the exact length of the result: 21 characters of GeneratedJsonAdapter(,
     * 41 of the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("AppHomeContents.RecipeListCarousel.Recipe")
        append(')')
    }
}
