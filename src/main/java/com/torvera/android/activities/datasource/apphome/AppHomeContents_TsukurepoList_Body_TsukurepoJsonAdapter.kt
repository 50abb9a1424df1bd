/*
 * Converts one AppHomeContents.TsukurepoList.Body.Tsukurepo to and from a JSON object with seven
 * keys. fromJson fills one local variable per key, using positions taken from options, and skips
 * unknown keys. After endObject it checks that id, link, user, recipe and body are present, then
 * calls the constructor. created and media may be absent or null. The nested user, recipe and
 * media objects go through the adapters Moshi resolves for their types, and toJson writes all
 * seven keys in the same order as options.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_TsukurepoList_Body_TsukurepoJsonAdapter(moshi: Moshi) :
        JsonAdapter<AppHomeContents.TsukurepoList.Body.Tsukurepo>() {

    /**
     * Positions 0 to 6 here are the branch numbers in fromJson. For example, "media" at index 5 is
     * read by nullableMediaAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "link", "user",
            "recipe", "media", "body")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet<Annotation>(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "created")

    /**
     * Shared by "link" and "body", which are both required strings. Here "body" is plain text,
     * unlike the object stored under "body" in TsukurepoList.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "link")

    private val userAdapter: JsonAdapter<AppHomeContents.TsukurepoList.Body.Tsukurepo.User> =
            moshi.adapter(AppHomeContents.TsukurepoList.Body.Tsukurepo.User::class.java,
                    emptySet<Annotation>(), "user")

    private val recipeAdapter: JsonAdapter<AppHomeContents.TsukurepoList.Body.Tsukurepo.Recipe> =
            moshi.adapter(AppHomeContents.TsukurepoList.Body.Tsukurepo.Recipe::class.java,
                    emptySet<Annotation>(), "recipe")

    private val nullableMediaAdapter: JsonAdapter<AppHomeContents.Media?> =
            moshi.adapter(AppHomeContents.Media::class.java, emptySet<Annotation>(), "media")

    override fun fromJson(reader: JsonReader): AppHomeContents.TsukurepoList.Body.Tsukurepo {
        reader.beginObject()
        var id: Long? = null
        var created: String? = null
        var link: String? = null
        var user: AppHomeContents.TsukurepoList.Body.Tsukurepo.User? = null
        var recipe: AppHomeContents.TsukurepoList.Body.Tsukurepo.Recipe? = null
        var media: AppHomeContents.Media? = null
        var body: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If "id" is null, the elvis throws at once and the keys after it are never read.
                // An absent "id" is caught only after endObject.
                0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> created = this.nullableStringAdapter.fromJson(reader)
                2 -> link = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                        "link", reader)
                3 -> user = this.userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                        "user", reader)
                4 -> recipe = this.recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe",
                        "recipe", reader)
                // Unlike the required keys, a null result is stored as it is. "media": null and a
                // missing "media" both produce media = null.
                5 -> media = this.nullableMediaAdapter.fromJson(reader)
                6 -> body = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked in argument order. If both "link" and "user" are absent, the
        // exception names link, while created and media pass through without checks.
        return AppHomeContents.TsukurepoList.Body.Tsukurepo(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                created = created,
                link = link ?: throw Util.missingProperty("link", "link", reader),
                user = user ?: throw Util.missingProperty("user", "user", reader),
                recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
                media = media,
                body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.TsukurepoList.Body.Tsukurepo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("created")
        this.nullableStringAdapter.toJson(writer, value.created)
        writer.name("link")
        this.stringAdapter.toJson(writer, value.link)
        writer.name("user")
        this.userAdapter.toJson(writer, value.user)
        writer.name("recipe")
        this.recipeAdapter.toJson(writer, value.recipe)
        writer.name("media")
        // A null media is written as a name followed by a null value. Whether the "media" key
        // actually appears in the output depends on the writer's serializeNulls setting.
        this.nullableMediaAdapter.toJson(writer, value.media)
        writer.name("body")
        this.stringAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    /**
     * 66 is 21 characters for "GeneratedJsonAdapter(", plus 44 for the type name, plus 1 for ")",
     * so the builder never has to grow.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("AppHomeContents.TsukurepoList.Body.Tsukurepo").append(')')
    }
}
