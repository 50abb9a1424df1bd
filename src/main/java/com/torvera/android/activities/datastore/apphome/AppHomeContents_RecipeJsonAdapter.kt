/*
 * Converts a recipe between JSON and AppHomeContents.Recipe. Six fields are read: "id", "name" and
 * "user" are required, while "caption", "media" and "tokka_tags" may be absent or null. Each field
 * is read by its own adapter from Moshi, and the nested "user" and "media" objects are handled by
 * their own AppHomeContents adapters. fromJson stores fields in locals in any input order and
 * checks the required ones only after the closing brace. toJson writes all six fields in a fixed
 * order.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppHomeContents_RecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.Recipe>() {
    /**
     * These names are matched by position: 0 is id and 5 is tokka_tags. Any change here must match
     * the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "caption",
        "media",
        "user",
        "tokka_tags",
    )

    /**
     * Moshi is asked for the primitive long adapter, so id is read as a JSON number into a Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "caption")

    private val nullableMediaAdapter: JsonAdapter<AppHomeContents.Media?> = moshi.adapter(AppHomeContents.Media::class.java,
        emptySet(), "media")

    private val userAdapter: JsonAdapter<AppHomeContents.User> = moshi.adapter(AppHomeContents.User::class.java,
        emptySet(), "user")

    /**
     * The list is nullable as a whole, so a missing or null "tokka_tags" gives null rather than an
     * empty list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "tokkaTags")

    override fun toString(): String = "GeneratedJsonAdapter(${"AppHomeContents.Recipe"})"

    override fun fromJson(reader: JsonReader): AppHomeContents.Recipe {
        var id: Long? = null
        var name: String? = null
        var caption: String? = null
        var media: AppHomeContents.Media? = null
        var user: AppHomeContents.User? = null
        var tokkaTags: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required branch turns an explicit JSON null into unexpectedNull, which
                // names both the Kotlin property and the JSON key in the error.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> caption = nullableStringAdapter.fromJson(reader)
                3 -> media = nullableMediaAdapter.fromJson(reader)
                4 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                // An empty array gives an empty list, which is different from the null produced
                // when the key is missing.
                5 -> tokkaTags = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":1,"name":"Curry","user":{...}} gives caption, media and tokkaTags all
        // null; dropping "user" makes this call throw missingProperty.
        return AppHomeContents.Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            caption = caption,
            media = media,
            user = user ?: throw Util.missingProperty("user", "user", reader),
            tokkaTags = tokkaTags
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppHomeContents.Recipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("tokka_tags")
        // When tokkaTags is null, whether "tokka_tags" is written depends on the writer's
        // serializeNulls setting.
        nullableListOfStringAdapter.toJson(writer, value_.tokkaTags)
        writer.endObject()
    }
}
