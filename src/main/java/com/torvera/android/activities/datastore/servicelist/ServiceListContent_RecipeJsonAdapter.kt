/*
 * Converts ServiceListContent.Recipe to and from a JSON object with id, name, media and user. Each
 * key's index in options picks one of four adapters from Moshi: Long for id, String for name,
 * nullable Media for media, and the nested User type for user. id, name and user are required and
 * throw when null or absent, while media may be null or missing. toJson writes all four keys in
 * the order of options.
 */
package com.torvera.android.activities.datastore.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ServiceListContent_RecipeJsonAdapter(moshi: Moshi): JsonAdapter<ServiceListContent.Recipe>() {
    /**
     * The when in fromJson relies on this order: 0 id, 1 name, 2 media, 3 user.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name", "media", "user")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableMediaAdapter: JsonAdapter<ServiceListContent.Media?> = moshi.adapter(ServiceListContent.Media::class.java,
            emptySet(), "media")

    private val userAdapter:
            JsonAdapter<ServiceListContent.Recipe.User> =
            moshi.adapter(ServiceListContent.Recipe.User::class.java,
            emptySet(), "user")

    override fun toString(): String =
            buildString(47) {
                append("GeneratedJsonAdapter(").append("ServiceListContent.Recipe").append(')')
            }

    override fun fromJson(reader: JsonReader): ServiceListContent.Recipe {
        // Held as a nullable Long so that "not yet seen" can be told apart from a real id of 0.
        var id: Long? = null
        var name: String? = null
        var media: ServiceListContent.Media? = null
        var user: ServiceListContent.Recipe.User? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An id of 0 or a negative number is accepted, because only null is rejected.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // No Elvis here, so "media": null and a missing media key both produce a Recipe
                // whose media is null.
                2 -> media = nullableMediaAdapter.fromJson(reader)
                3 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                        "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments follow the constructor's parameter order. For
        // {"id":7,"name":"n","user":{"name":"u"}} the result has id 7, name "n", null media and
        // the decoded user.
        return ServiceListContent.Recipe(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                media          ,
                user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServiceListContent.Recipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
                writer.name("name")
        stringAdapter.toJson(writer, value_.name)
                writer.name("media")
        // A null media is passed to the nullable adapter as JSON null. The name is then kept or
        // dropped according to the writer's null setting.
        nullableMediaAdapter.toJson(writer, value_.media)
                writer.name("user")
        userAdapter.toJson(writer, value_.user)
                writer.endObject()
    }
}
