/*
 * Converts a Recipe to and from a JSON object with the keys id, name, media and user. Each value
 * goes to an adapter that is taken from the Moshi instance when this adapter is built. fromJson
 * collects fields into nullable locals as keys arrive in any order and skips keys it does not
 * know. It builds the Recipe only after the closing brace, so a missing id, name or user fails
 * there, while media may be absent or null. toJson writes all four keys in a fixed order.
 */
package com.torvera.android.activities.datasource.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceListContent_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceListContent.Recipe>() {

    /**
     * selectName returns the index of a key in this list, so the when branches 0 to 3 must follow
     * this order; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "media", "user")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * This result is never null-checked, so an explicit JSON null or a missing media key leaves
     * media null in the Recipe.
     */
    private val nullableMediaAdapter: JsonAdapter<ServiceListContent.Media> = moshi.adapter(ServiceListContent.Media::class.java, emptySet(), "media")

    private val userAdapter: JsonAdapter<ServiceListContent.Recipe.User> = moshi.adapter(ServiceListContent.Recipe.User::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): ServiceListContent.Recipe {
        var id: Long? = null
        var name: String? = null
        var media: ServiceListContent.Media? = null
        var user: ServiceListContent.Recipe.User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws at once; if the key appears twice, the later value
                // overwrites the earlier one.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> media = nullableMediaAdapter.fromJson(reader)
                3 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so a key that never appeared is
        // reported as missing rather than as null.
        return ServiceListContent.Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            media = media,
            user = user ?: throw Util.missingProperty("user", "user", reader)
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
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ServiceListContent.Recipe").append(')')
    }
}
