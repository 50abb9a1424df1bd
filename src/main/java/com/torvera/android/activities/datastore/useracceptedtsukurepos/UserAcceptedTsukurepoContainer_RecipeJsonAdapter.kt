/*
 * Reads and writes UserAcceptedTsukurepoContainer.Recipe as a JSON object with a Long id and a
 * String name. fromJson scans the keys in any order against options and builds the Recipe only
 * after endObject. It throws if either value is absent or JSON null. toJson emits id and then
 * name.
 */
package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class UserAcceptedTsukurepoContainer_RecipeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserAcceptedTsukurepoContainer.Recipe>() {
    /**
     * selectName maps id to 0 and name to 1; any other key gives -1 and is skipped together with
     * its value.
     */
    private val options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name"
    )

    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoContainer.Recipe {
        // Both are nullable locals so that a missing key can be told apart after the loop; for
        // example, {"id":5} ends with name null and throws missingProperty for name.
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before construction so the reader sits past this object when control
        // returns to an enclosing adapter.
        reader.endObject()
        return UserAcceptedTsukurepoContainer.Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserAcceptedTsukurepoContainer.Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.Recipe)"
}
